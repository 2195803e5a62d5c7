/*
 * Receives the flattened brand list, each entry carrying its group code.
 */
package com.sydelix.modulepicker.brand;

import com.sydelix.common.lib.BaseView;
import com.sydelix.modulepicker.model.Cat;

import java.util.List;

public interface BrandView extends BaseView {

    void showBrand(List<Cat> list);
}
