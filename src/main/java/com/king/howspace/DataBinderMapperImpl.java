/*
 * Turns an inflated view plus a layout resource id into the matching binding for this module's
 * seven layouts. It also answers the reverse lookups: layout id by root tag, and property name by
 * id. A layout it does not know yields null or 0, so the library can ask the mappers from
 * collectDependencies instead. The two nested tables are holder classes, loaded on first use.
 */
package com.king.howspace;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.databinding.ActivityForgetPwdBindingImpl;
import com.king.howspace.databinding.ActivityMainBindingImpl;
import com.king.howspace.databinding.ActivityProofBindingImpl;
import com.king.howspace.databinding.FragmentHomeBindingImpl;
import com.king.howspace.databinding.FragmentHomeContrainerBindingImpl;
import com.king.howspace.databinding.FragmentMineBindingImpl;
import com.king.howspace.databinding.FragmentSafeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own layouts, then every module mapper as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not this module's.
   */
  private static final int LAYOUT_ACTIVITYFORGETPWD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPROOF = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTHOMECONTRAINER = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTSAFE = 7;

  /**
   * Maps a resource layout id to its local number; the initial capacity matches the seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof, LAYOUT_ACTIVITYPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_contrainer, LAYOUT_FRAGMENTHOMECONTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe, LAYOUT_FRAGMENTSAFE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mine gives 6 and reaches the LAYOUT_FRAGMENTMINE case, while a
    // layout from any other module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from; a view without a tag cannot be
      // matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGETPWD: {
          // The tag must name the same layout as the resource id. For example, id activity_main
          // with tag layout/fragment_home_0 throws rather than getting a binding of the wrong
          // shape.
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOF: {
          if ("layout/activity_proof_0".equals(tag)) {
            return new ActivityProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTRAINER: {
          if ("layout/fragment_home_contrainer_0".equals(tag)) {
            return new FragmentHomeContrainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_contrainer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFE: {
          if ("layout/fragment_safe_0".equals(tag)) {
            return new FragmentSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe is invalid. Received: " + tag);
        }
      }
    }
    // The layout is not one of this module's, so null lets the library try the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from an array of root views, so null passes the request on.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 19.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers: the library's base adapters first, then seven module mappers. The capacity
    // matches the count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydelix.common.DataBinderMapperImpl());
    result.add(new com.sydelix.libbase.DataBinderMapperImpl());
    result.add(new com.sydelix.modulepicker.DataBinderMapperImpl());
    result.add(new com.king.account.DataBinderMapperImpl());
    result.add(new com.king.move.DataBinderMapperImpl());
    result.add(new com.king.pay.DataBinderMapperImpl());
    result.add(new com.king.ride.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for twenty ids. An id added to BR needs its line here too, or convertBrIdToString
     * returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Names by the ids of com.king.howspace.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "postOrgPrice");
      sKeys.put(3, "prePay");
      sKeys.put(4, "url_name");
      sKeys.put(5, "originalPrice");
      sKeys.put(6, "discountPrice");
      sKeys.put(7, "postDctPrice");
      sKeys.put(8, "url");
      sKeys.put(9, "post_phone");
      sKeys.put(10, "unPost");
      sKeys.put(11, "post");
      sKeys.put(12, "phone");
      sKeys.put(13, "post_name");
      sKeys.put(14, "car_num");
      sKeys.put(15, "bind_phone");
      sKeys.put(16, "pay_type");
      sKeys.put(17, "post_addr");
      sKeys.put(18, "adInfo");
      sKeys.put(19, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string here must equal the one getDataBinder tests for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_proof_0", R.layout.activity_proof);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_contrainer_0", R.layout.fragment_home_contrainer);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_safe_0", R.layout.fragment_safe);
    }
  }
}
