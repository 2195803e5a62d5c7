/*
 * Fetches brand groups from the server with an empty-body post, parses the reply as a list of
 * CatInfo, and passes that list to a listener on success. The returned Disposable lets the
 * presenter cancel the request along with its other work.
 */
package com.sydelix.modulepicker.brand;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.modulepicker.model.CatInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class BrandInteractor {

    public Disposable getBrand(Context context, OnBrandListener listener) {

        // The anonymous subclass keeps the nested list type available at runtime for parsing the
        // response.
        TypeToken<BaseResponse<List<CatInfo>>> type = new TypeToken<BaseResponse<List<CatInfo>>>() {
        };

        return RequestService.getInstance(context).post("https://api.sample-host.example/car/fetch", new HashMap<>(), new BaseHttpCallback<List<CatInfo>>(type) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void success(int code, String msg, List<CatInfo> list) {
                listener.brand(list);
            }
        });
    }

    interface OnBrandListener {
        void brand(List<CatInfo> list);
    }
}
