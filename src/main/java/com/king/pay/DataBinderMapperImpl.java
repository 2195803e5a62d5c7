/*
 * Connects the module's two layouts, activity_pay_done and layout_choose_pay, to their generated
 * binding classes. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is checked before a binding is built.
 * getLayoutId goes the other way, from a tag to a resource id. convertBrIdToString turns a numeric
 * property id into its name. collectDependencies returns three more mappers that are used
 * alongside this one.
 */
package com.king.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.pay.databinding.ActivityPayDoneBindingImpl;
import com.king.pay.databinding.LayoutChoosePayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPAYDONE = 1;

  private static final int LAYOUT_LAYOUTCHOOSEPAY = 2;

  /**
   * Maps a resource id to a local number. SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_done, LAYOUT_ACTIVITYPAYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_pay, LAYOUT_LAYOUTCHOOSEPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag must equal the layout's own tag, e.g. layout/activity_pay_done_0 for
      // activity_pay_done. A missing tag throws RuntimeException and any other tag throws
      // IllegalArgumentException below, so a binding is never built over a mismatched view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYDONE: {
          if("layout/activity_pay_done_0".equals(tag)) {
            return new ActivityPayDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_done is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEPAY: {
          if("layout/layout_choose_pay_0".equals(tag)) {
            return new LayoutChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so both known layouts pass the tag check and then return null
      // from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag to a resource id. A null or unknown tag gives 0, which the caller
    // reads as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 11 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydelix.common.DataBinderMapperImpl());
    result.add(new com.sydelix.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric property ids 0 to 10 to their names. The capacity of 12 only sizes the array.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "post_phone");
      sKeys.put(2, "unPost");
      sKeys.put(3, "post");
      sKeys.put(4, "phone");
      sKeys.put(5, "post_name");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "car_num");
      sKeys.put(8, "bind_phone");
      sKeys.put(9, "pay_type");
      sKeys.put(10, "post_addr");
    }
  }

  /**
   * Maps a tag to a layout resource id, the inverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_pay_done_0", R.layout.activity_pay_done);
      sKeys.put("layout/layout_choose_pay_0", R.layout.layout_choose_pay);
    }
  }
}
