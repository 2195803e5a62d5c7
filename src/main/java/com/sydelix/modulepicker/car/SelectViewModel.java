/*
 * Holds the place list for SelectPlaceActivity. The constructor asks the repository for the places
 * with this view model as the callback, and success publishes the result through LiveData that the
 * activity observes.
 */
package com.sydelix.modulepicker.car;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.List;

public class SelectViewModel extends BaseViewModel<SelectPlaceReponsitory> {

    public MutableLiveData<List<PlaceInfo>> placeLiveData = new MutableLiveData<>();

    public SelectViewModel(@NonNull Application application) {
        super(application);
        // The repository answers synchronously, so the list is already posted before construction
        // returns.
        baseRepository.getData(application,this);
    }

    public LiveData<List<PlaceInfo>> getPlaceData() {
        return placeLiveData;
    }

    @Override
    public void success(int requestCode, String message, Object data) {
        super.success(requestCode, message, data);
        // postValue may be called from any thread; observers receive the value on the main thread.
        placeLiveData.postValue((List<PlaceInfo>) data);
    }
}
