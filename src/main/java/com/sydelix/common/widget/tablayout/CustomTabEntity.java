package com.sydelix.common.widget.tablayout;

/**
 * One tab of a CommonTabLayout: its title and icons (0 = no icon).
 */
public interface CustomTabEntity {

  String getTabTitle();

  /**
   * Used as the top drawable of the selected tab; 0 draws none.
   */
  int getTabSelectedIcon();

  int getTabUnselectedIcon();
}
