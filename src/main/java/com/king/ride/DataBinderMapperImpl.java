/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId works in the
 * reverse direction, from tag string to resource id, and convertBrIdToString turns property ids
 * into names. collectDependencies returns the mappers of three other modules for the runtime to
 * use alongside this one.
 */
package com.king.ride;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.ride.databinding.ActivityCommonAskBindingImpl;
import com.king.ride.databinding.ActivityContactBindingImpl;
import com.king.ride.databinding.ActivityListContactBindingImpl;
import com.king.ride.databinding.ActivityOrderBindingImpl;
import com.king.ride.databinding.ActivitySafeCenterBindingImpl;
import com.king.ride.databinding.FragmentDriverBindingImpl;
import com.king.ride.databinding.FragmentOrderBindingImpl;
import com.king.ride.databinding.FragmentPassengerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMMONASK = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYLISTCONTACT = 3;

  private static final int LAYOUT_ACTIVITYORDER = 4;

  private static final int LAYOUT_ACTIVITYSAFECENTER = 5;

  private static final int LAYOUT_FRAGMENTDRIVER = 6;

  private static final int LAYOUT_FRAGMENTORDER = 7;

  private static final int LAYOUT_FRAGMENTPASSENGER = 8;

  /**
   * Keyed by R.layout id; filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_ask, LAYOUT_ACTIVITYCOMMONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_contact, LAYOUT_ACTIVITYLISTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_center, LAYOUT_ACTIVITYSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver, LAYOUT_FRAGMENTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger, LAYOUT_FRAGMENTPASSENGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_order yields 4, while a layout id not put above is absent and
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any case, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string; any other tag value throws
      // IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONASK: {
          if ("layout/activity_common_ask_0".equals(tag)) {
            return new ActivityCommonAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTCONTACT: {
          if ("layout/activity_list_contact_0".equals(tag)) {
            return new ActivityListContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECENTER: {
          if ("layout/activity_safe_center_0".equals(tag)) {
            return new ActivitySafeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVER: {
          if ("layout/fragment_driver_0".equals(tag)) {
            return new FragmentDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSENGER: {
          if ("layout/fragment_passenger_0".equals(tag)) {
            return new FragmentPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passenger is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not know, because every local index from 1 to 8
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings with several root views; a null or empty array yields null before any
    // lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a valid tag still falls through and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks above: "layout/fragment_order_0" gives
    // R.layout.fragment_order.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so any other BR id, such as 18 for adInfo, returns null.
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder cases compare against. Adding a layout
     * therefore means updating both lookup maps and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_common_ask_0", R.layout.activity_common_ask);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_list_contact_0", R.layout.activity_list_contact);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_safe_center_0", R.layout.activity_safe_center);
      sKeys.put("layout/fragment_driver_0", R.layout.fragment_driver);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_passenger_0", R.layout.fragment_passenger);
    }
  }
}
