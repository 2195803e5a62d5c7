/*
 * Loads brand groups through the interactor and turns them into one flat list for the view.
 * Progress is shown before the request and hidden when the list arrives, and the view receives the
 * flattened list afterwards.
 */
package com.sydelix.modulepicker.brand;

import android.content.Context;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.modulepicker.model.Cat;
import com.sydelix.modulepicker.model.CatInfo;

import java.util.ArrayList;
import java.util.List;

public class BrandPresenter extends BasePresenterIml<BrandView> implements BrandInteractor.OnBrandListener {

    private BrandInteractor brandInteractor;

    public BrandPresenter(BrandInteractor brandInteractor) {
        this.brandInteractor = brandInteractor;
    }

    public void getBrand(Context context) {
        if (mView != null) {
            mView.showProgress();
        }
        addDisposable(brandInteractor.getBrand(context, this));
    }


    @Override
    public void brand(List<CatInfo> list) {
        if (mView != null) {
            mView.hideProgress();
        }

        // Flatten the brand groups, tagging each entry with its group code
        List<Cat> all = new ArrayList<>();
        for (CatInfo info : list) {
            List<Cat> cats = info.getList();
            for (Cat c : cats) {
                // Each new Cat copies the id and title and takes its group's gcode. For example,
                // two groups holding 3 and 2 brands give a list of 5, kept in group order.
                all.add(new Cat(c.getId(), c.getTitle(), info.getGcode()));
            }
        }

        if (mView != null) {
            mView.showBrand(all);
        }

    }
}
