/*
 * Click handlers for the home screen that forward each tap to the view when one is attached,
 * ignoring the clicked View argument.
 */
package com.king.howspace.main.home;

import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;

public class HomePresenter extends BasePresenterIml<HomeView> {
    public void toProof(View view){
        if(mView!=null)
            mView.toProof();
    }
    public void toSafe(View view){
        if (mView!=null)
            mView.toSafe();
    }
}
