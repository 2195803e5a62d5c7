/*
 * Receives the full list of place entries to display once they are loaded.
 */
package com.sydelix.modulepicker.car;

import com.sydelix.common.lib.BaseView;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.List;

public interface SelectPlaceView extends BaseView {
    void initData(List<PlaceInfo> list);
}
