/*
 * Callback that hands a picked color name to its listener.
 */
package com.sydelix.modulepicker.adapter;

/**
 * 选择颜色的回调
 *
 */
public interface ColorPickerLisntener {

    void pick(String color);
}
