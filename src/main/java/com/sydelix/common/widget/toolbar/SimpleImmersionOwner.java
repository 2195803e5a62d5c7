package com.sydelix.common.widget.toolbar;

/**
 * Implemented by screens that opt in or out of immersive status-bar setup.
 */
public interface SimpleImmersionOwner {

  /**
   * 是否在 BarInit
   */
  boolean immersionBarEnabled();

  /**
   * 初始化沉浸式
   * Init immersion bar.
   */
  void initImmersionBar();

}
