/*
 * Image view that adds nothing to AppCompatImageView; only the two-argument constructor used by
 * layout inflation is declared.
 */
package com.sydelix.modulepicker.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "original image" radio icon of activity_matisse.
 */
public class CheckRadioView extends AppCompatImageView {

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
