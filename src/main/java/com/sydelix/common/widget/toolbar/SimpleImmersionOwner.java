package com.sydelix.common.widget.toolbar;

/**
 * Implemented by screens that opt in or out of immersive status-bar setup.
 */
public interface SimpleImmersionOwner {

  /**
   * Whether the immersive status bar is used; initImmersionBar runs only when true.
   */
  boolean immersionBarEnabled();

  /**
   * 初始化沉浸式
   * Init immersion bar.
   */
  void initImmersionBar();

}
