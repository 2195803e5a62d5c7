package com.sydelix.common.widget.expand;

/**
 * Listener of an ExpandableLinearLayout; override the moments of interest.
 */
public class ExpandableLayoutListenerAdapter {

  /**
   * Called when an opening animation starts.
   */
  public void onPreOpen() {
  }

  /**
   * Called when a closing animation starts.
   */
  public void onPreClose() {
  }
}
