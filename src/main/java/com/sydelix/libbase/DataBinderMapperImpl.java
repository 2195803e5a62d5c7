/*
 * Serves the libbase module's part of data binding lookups. It binds no layouts itself, so both
 * getDataBinder overloads return null and getLayoutId returns 0. BR ids are turned into names
 * through a fixed table, and the baseAdapters and common mappers are returned as dependencies to
 * search.
 */
package com.sydelix.libbase;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the libbase module. The module has no bound layouts; it names its BR ids and
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..18 are not in the table, so SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydelix.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all" and ids 1..18 name the bindable properties, 19 entries in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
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
    }
  }
}
