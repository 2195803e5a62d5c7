/*
 * Passes the place list from the interactor to the attached view. The interactor answers
 * synchronously, so initData runs before getData returns, and nothing is shown if no view is
 * attached.
 */
package com.sydelix.modulepicker.car;

import android.content.Context;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.List;

public class SelectPlacePresenter extends BasePresenterIml<SelectPlaceView> implements SelectPlaceIteractor.OnSelectPlaceListener {


    private SelectPlaceIteractor placeIteractor;

    public SelectPlacePresenter(SelectPlaceIteractor iteractor) {
        placeIteractor = iteractor;
    }


    public void getData(Context context) {
        placeIteractor.getData(context, this);
    }


    @Override
    public void showData(List<PlaceInfo> list) {
        if (mView != null) {
            mView.initData(list);
        }
    }
}
