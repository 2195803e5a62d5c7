/*
 * Every touch passes through dispatchTouchEvent before the views see it. A down within 20 dp of
 * the left edge records its x. The matching up finishes the activity if the finger moved right by
 * more than a third of the decor view's width. All other events go to the normal dispatch.
 */
package com.sydelix.common.swipeback;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that, when enabled, closes on a swipe from its left edge over a third of its width.
 */
public class SwipeBackActivity extends AppCompatActivity {
  private boolean swipeBackEnable = true;
  private float downX = -1;

  public void setSwipeBackEnable(boolean enable) {
    swipeBackEnable = enable;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (swipeBackEnable) {
      float edge = 20 * getResources().getDisplayMetrics().density;
      int width = getWindow().getDecorView().getWidth();
      if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
        // -1 means no edge gesture is running. Example: width 1080 px gives a 360 px threshold, so
        // a down at 10 and an up at 400 finishes.
        downX = ev.getX() <= edge ? ev.getX() : -1;
      } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0) {
        boolean swiped = ev.getX() - downX > width / 3f;
        downX = -1;
        if (swiped) {
          finish();
          return true;
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
