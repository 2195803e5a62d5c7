/*
 * Data-binding adapters that let a layout set a CheckBox's checked state and send every check
 * change to a BindingCommand.
 */
package com.sydelix.libbase.adpater;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import com.sydelix.libbase.binding.BindingCommand;

public class CheckAdapter {
  @BindingAdapter("checkState")
  public static void setChecked(CheckBox view, boolean checked){
    view.setChecked(checked);
  }

  @BindingAdapter(value = {"onCheckedChangedCommand"},requireAll = false)
  public static void setCheckedChanged(CheckBox view, final BindingCommand<Boolean> onCheckedChanged){
    // Fires on every change, including ones made through setChecked, and passes the new state.
    view.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged.execute(isChecked));
  }
}
