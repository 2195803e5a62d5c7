/*
 * Resolves this module's seven layouts. A layout resource id is mapped to a local number from 1 to
 * 7, the root view's tag is checked against that layout's expected tag, and the matching binding
 * class is constructed. Ids and tags it does not know give null or 0, so a merging mapper can fall
 * through to the baseAdapters mapper returned by collectDependencies. Two static tables serve the
 * reverse lookups: tag to layout id, and bindable id to property name.
 */
package com.king.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.account.databinding.ActivityCodeLoginBindingImpl;
import com.king.account.databinding.ActivityIdentifyCodeBindingImpl;
import com.king.account.databinding.ActivitySetPasswordBindingImpl;
import com.king.account.databinding.ActivitySettingBindingImpl;
import com.king.account.databinding.FragmentCodeLoginBindingImpl;
import com.king.account.databinding.FragmentPwdLoginBindingImpl;
import com.king.account.databinding.LayoutAccountActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes; other layouts are left to the dependency
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not from this module.
   */
  private static final int LAYOUT_LAYOUTACCOUNTACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_FRAGMENTCODELOGIN = 3;

  private static final int LAYOUT_FRAGMENTPWDLOGIN = 4;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 5;

  private static final int LAYOUT_ACTIVITYIDENTIFYCODE = 6;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_activity, LAYOUT_LAYOUTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_login, LAYOUT_FRAGMENTCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_login, LAYOUT_FRAGMENTPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_code, LAYOUT_ACTIVITYIDENTIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_code_login gives 3, and case 3 expects the tag
    // "layout/fragment_code_login_0" and builds FragmentCodeLoginBindingImpl. An unknown layout
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTACCOUNTACTIVITY: {
          if("layout/layout_account_activity_0".equals(tag)) {
            return new LayoutAccountActivityBindingImpl(component, view);
          }
          // A tag belonging to another layout or variant is rejected instead of building a binding
          // over the wrong view tree.
          throw new IllegalArgumentException("The tag for layout_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODELOGIN: {
          if("layout/fragment_code_login_0".equals(tag)) {
            return new FragmentCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWDLOGIN: {
          if("layout/fragment_pwd_login_0".equals(tag)) {
            return new FragmentPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYCODE: {
          if("layout/activity_identify_code_0".equals(tag)) {
            return new ActivityIdentifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the merging caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from several root views; it gives null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags give 0, the same "not found" value that getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are listed; any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The baseAdapters mapper is the only dependency, so the capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when the class is first used, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the root tags that getDataBinder checks; both tables list the same
     * seven layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/layout_account_activity_0", R.layout.layout_account_activity);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_code_login_0", R.layout.fragment_code_login);
      sKeys.put("layout/fragment_pwd_login_0", R.layout.fragment_pwd_login);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_identify_code_0", R.layout.activity_identify_code);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
    }
  }
}
