package com.sydelix.common.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout that opens to the height of its content and closes to height 0, animated over
 * 300 ms with the set interpolator. It starts open.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {
  private boolean expanded = true;
  private boolean inRecyclerView;
  private TimeInterpolator interpolator;
  private ExpandableLayoutListenerAdapter listener;
  private ValueAnimator animator;

  public ExpandableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * In a RecyclerView a row may be rebound with other content, so an opened layout goes back to
   * wrap_content after the animation; otherwise it keeps the measured height.
   */
  public void setInRecyclerView(boolean inRecyclerView) {
    this.inRecyclerView = inRecyclerView;
  }

  public void setInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  public void setListener(ExpandableLayoutListenerAdapter listener) {
    this.listener = listener;
  }

  /**
   * Opens or closes at once, without animation or listener calls.
   */
  public void setExpanded(boolean expanded) {
    if (animator != null) {
      animator.cancel();
    }
    this.expanded = expanded;
    // WRAP_CONTENT lets an opened layout follow later content changes.
    setHeight(expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
  }

  @Override
  public void toggle() {
    if (animator != null) {
      // Cancels a running animation; the new one starts from the height it reached, so toggling
      // mid-way turns back smoothly.
      animator.cancel();
    }
    expanded = !expanded;
    if (listener != null) {
      if (expanded) {
        listener.onPreOpen();
      } else {
        listener.onPreClose();
      }
    }
    int target = 0;
    if (expanded) {
      // Measures the content at the current width with unbounded height, since the layout itself
      // may be at height 0.
      measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      target = getMeasuredHeight();
    }
    animator = ValueAnimator.ofInt(getHeight(), target).setDuration(300);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    animator.addUpdateListener(animation -> setHeight((Integer) animation.getAnimatedValue()));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Only an opened layout in a RecyclerView returns to wrap_content; a closed one stays at
        // 0.
        if (expanded && inRecyclerView) {
          setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
      }
    });
    animator.start();
  }

  private void setHeight(int height) {
    ViewGroup.LayoutParams params = getLayoutParams();
    // Does nothing while the view has no layout params, before it is added to a parent.
    if (params != null) {
      params.height = height;
      setLayoutParams(params);
    }
  }
}
