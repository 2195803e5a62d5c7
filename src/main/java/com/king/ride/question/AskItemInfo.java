/*
 * Immutable value holding one question's title, its detail text and the interpolator that
 * AskAdapter gives that row's expand animation.
 */
package com.king.ride.question;

import android.animation.TimeInterpolator;

public class AskItemInfo {
    public final String description;
    public final TimeInterpolator interpolator;
    public final String detail;

    public AskItemInfo(final String description, final String detail, final TimeInterpolator interpolator) {
        this.description = description;
        this.interpolator = interpolator;
        this.detail = detail;
    }
}
