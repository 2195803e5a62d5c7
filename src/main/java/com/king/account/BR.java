package com.king.account;

/**
 * Ids of the bindable properties of this module's layouts; 0 (_all) refers to every property.
 */
public class BR {
  public static final int _all = 0;

  /**
   * This must stay in step with InnerBrLookup in DataBinderMapperImpl, which maps 1 back to
   * "viewModel".
   */
  public static final int viewModel = 1;
}
