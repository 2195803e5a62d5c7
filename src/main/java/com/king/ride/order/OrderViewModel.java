/*
 * View model for the order screen; it only passes the Application to BaseViewModel.
 */
package com.king.ride.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sydelix.libbase.base.BaseViewModel;

public class OrderViewModel extends BaseViewModel {

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }
}
