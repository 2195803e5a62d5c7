/*
 * Resolves view bindings for this module's seven data-binding layouts. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then the root view's tag is
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * created. getLayoutId runs the other way, from tag string to layout id, and collectDependencies
 * lists the mappers of three other modules.
 */
package com.sydelix.modulepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.modulepicker.databinding.ActivityBrandBindingImpl;
import com.sydelix.modulepicker.databinding.ActivityMatisseBindingImpl;
import com.sydelix.modulepicker.databinding.ActivityScannerBindingImpl;
import com.sydelix.modulepicker.databinding.ActivitySelectPlaceBindingImpl;
import com.sydelix.modulepicker.databinding.CpEmptyViewBindingImpl;
import com.sydelix.modulepicker.databinding.CpSearchViewBindingImpl;
import com.sydelix.modulepicker.databinding.FragmentMediaSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has
   * to mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYBRAND = 1;

  private static final int LAYOUT_ACTIVITYMATISSE = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_ACTIVITYSELECTPLACE = 4;

  private static final int LAYOUT_CPEMPTYVIEW = 5;

  private static final int LAYOUT_CPSEARCHVIEW = 6;

  private static final int LAYOUT_FRAGMENTMEDIASELECTION = 7;

  /**
   * Maps each of this module's R.layout ids to its local constant; the capacity of 7 matches the
   * seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matisse, LAYOUT_ACTIVITYMATISSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_place, LAYOUT_ACTIVITYSELECTPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_empty_view, LAYOUT_CPEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_search_view, LAYOUT_CPSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_selection, LAYOUT_FRAGMENTMEDIASELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout id is unknown here, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each known layout requires a tag on the root view; a null tag throws RuntimeException
      // before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRAND: {
          // The tag must match exactly: a view from activity_brand tagged
          // "layout/activity_brand_0" yields ActivityBrandBindingImpl, while any other tag throws
          // IllegalArgumentException naming the value received.
          if("layout/activity_brand_0".equals(tag)) {
            return new ActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATISSE: {
          if("layout/activity_matisse_0".equals(tag)) {
            return new ActivityMatisseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matisse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPLACE: {
          if("layout/activity_select_place_0".equals(tag)) {
            return new ActivitySelectPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_place is invalid. Received: " + tag);
        }
        case  LAYOUT_CPEMPTYVIEW: {
          if("layout/cp_empty_view_0".equals(tag)) {
            return new CpEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CPSEARCHVIEW: {
          if("layout/cp_search_view_0".equals(tag)) {
            return new CpSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIASELECTION: {
          if("layout/fragment_media_selection_0".equals(tag)) {
            return new FragmentMediaSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no case here creates a
    // binding, so this method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/cp_empty_view_0" returns R.layout.cp_empty_view, and a tag not in the
    // map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 and 1 and null for any other id, since SparseArray.get returns
    // null when a key is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances of the three other mappers on each call; the capacity of 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydelix.common.DataBinderMapperImpl());
    result.add(new com.sydelix.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its map is filled only on first access, by Java's class
   * initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Also filled on first use; keys are the same tag strings getDataBinder compares against, and
   * values are the layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_brand_0", com.sydelix.modulepicker.R.layout.activity_brand);
      sKeys.put("layout/activity_matisse_0", com.sydelix.modulepicker.R.layout.activity_matisse);
      sKeys.put("layout/activity_scanner_0", com.sydelix.modulepicker.R.layout.activity_scanner);
      sKeys.put("layout/activity_select_place_0", com.sydelix.modulepicker.R.layout.activity_select_place);
      sKeys.put("layout/cp_empty_view_0", com.sydelix.modulepicker.R.layout.cp_empty_view);
      sKeys.put("layout/cp_search_view_0", com.sydelix.modulepicker.R.layout.cp_search_view);
      sKeys.put("layout/fragment_media_selection_0", com.sydelix.modulepicker.R.layout.fragment_media_selection);
    }
  }
}
