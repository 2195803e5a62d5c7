/*
 * Exposes the record screen's tab strip and view pager as public final fields so callers can set
 * them up directly. A subclass passes both views in through the constructor after looking them up.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydelix.common.widget.tablayout.CommonTabLayout;

/**
 * Base binding for activity_move_record (no variables).
 */
public abstract class ActivityMoveRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabRecord;

  @NonNull
  public final ViewPager vpRecord;

  protected ActivityMoveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabRecord, ViewPager vpRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecord = tabRecord;
    this.vpRecord = vpRecord;
  }
}
