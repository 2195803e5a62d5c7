/*
 * Maps an integer code to a new interpolator, built fresh on each call, for use with
 * ExpandableLinearLayout.setInterpolator.
 */
package com.sydelix.common.widget.expand;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Interpolators by number for the expand animations.
 */
public class Utils {

  /**
   * 0 accelerate-decelerate, 1 accelerate, 4 bounce, 5 decelerate, 6 fast-out-linear-in,
   * 7 fast-out-slow-in, 8 linear, 9 linear-out-slow-in.
   */
  public static TimeInterpolator createInterpolator(int type) {
    // Codes 2 and 3, and anything outside 0 to 9, have no case and throw. For example,
    // createInterpolator(2) fails, so callers must pass only the listed codes.
    switch (type) {
      case 0:
        return new AccelerateDecelerateInterpolator();
      case 1:
        return new AccelerateInterpolator();
      case 4:
        return new BounceInterpolator();
      case 5:
        return new DecelerateInterpolator();
      case 6:
        // Codes 6, 7 and 9 come from the androidx interpolator library rather than the platform,
        // so that dependency must stay.
        return new FastOutLinearInInterpolator();
      case 7:
        return new FastOutSlowInInterpolator();
      case 8:
        return new LinearInterpolator();
      case 9:
        return new LinearOutSlowInInterpolator();
      default:
        // The message carries the rejected code to help trace bad configuration.
        throw new IllegalArgumentException("no interpolator " + type);
    }
  }
}
