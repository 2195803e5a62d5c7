package com.sydelix.common.widget.expand;

/**
 * A view whose content can be opened and closed.
 */
public interface ExpandableLayout {

  /**
   * Opens when closed, closes when open (animated).
   */
  void toggle();
}
