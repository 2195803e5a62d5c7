/*
 * Callback reporting a chosen list position and its Cat.
 */
package com.sydelix.modulepicker.adapter;

import com.sydelix.modulepicker.model.Cat;

/**
 * ListView 项目的点击回调
 *
 */
public interface InnerListener {

    void dismiss(int position, Cat brand);

}
