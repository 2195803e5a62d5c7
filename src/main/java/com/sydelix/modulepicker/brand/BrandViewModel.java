/*
 * Loads the brand list from the repository and exposes it as LiveData. init passes this view model
 * as the callback to getBrand, and success publishes the returned object as the list.
 */
package com.sydelix.modulepicker.brand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.modulepicker.car.SelectPlaceReponsitory;
import com.sydelix.modulepicker.model.Cat;

import java.util.List;

/**
 * 筛选汽车品牌
 *
 */

public class BrandViewModel extends BaseViewModel<SelectPlaceReponsitory> {

    private MutableLiveData<List<Cat>> catIfs = new MutableLiveData<>();
    public BrandViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        baseRepository.getBrand(this);
    }

    @Override
    public void success(int flag, String message, Object obj) {
        super.success(flag, message, obj);
        // postValue can be called from any thread; flag and message are not used here.
        catIfs.postValue((List<Cat>) obj);
    }

    public LiveData<List<Cat>> getCatIfs() {
        return catIfs;
    }
}
