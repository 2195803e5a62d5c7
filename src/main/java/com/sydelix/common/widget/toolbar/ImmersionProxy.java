package com.sydelix.common.widget.toolbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Forwarded fragment lifecycle calls decide when the owner sets up the status bar: once its
 * activity exists, and again whenever it becomes the visible page, is shown or is reconfigured.
 */
public class ImmersionProxy {
  private final Fragment fragment;
  private final ImmersionOwner owner;
  private boolean activityCreated;

  public <T extends Fragment & ImmersionOwner> ImmersionProxy(T fragment) {
    this.fragment = fragment;
    this.owner = fragment;
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    activityCreated = true;
    apply();
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (isVisibleToUser) {
      apply();
    }
  }

  public void onHiddenChanged(boolean hidden) {
    if (!hidden) {
      apply();
    }
  }

  public void onConfigurationChanged(Configuration newConfig) {
    apply();
  }

  public void onDestroy() {
    // Reset so calls after destroy do nothing until the activity exists again.
    activityCreated = false;
    ImmersionBar.with(fragment).destroy();
  }

  private void apply() {
    // All conditions are checked on every trigger, so a hidden or off-screen page never sets up
    // the bar, even on configuration changes.
    if (activityCreated && fragment.getUserVisibleHint() && !fragment.isHidden()
        && owner.immersionBarEnabled()) {
      owner.initImmersionBar();
    }
  }
}
