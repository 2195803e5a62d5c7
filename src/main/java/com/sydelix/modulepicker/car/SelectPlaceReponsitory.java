/*
 * Supplies data for the picker screens by reporting through a ResultCallback instead of returning
 * values. getData builds the place list locally from two string-array resources and reports it
 * with code 0. getBrand posts to a remote endpoint, flattens the grouped reply into one list, and
 * reports it with code 1, or passes the error code and message through. The request subscription
 * is handed to addDisposable.
 */
package com.sydelix.modulepicker.car;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;
import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.model.Cat;
import com.sydelix.modulepicker.model.CatInfo;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPlaceReponsitory extends BaseRepository {

    public void getData(Context context, ResultCallback callback) {

        // Both arrays are read by the same index: entry i of p_short pairs with entry i of p_all.
        // p_all needs at least as many entries as p_short, and any extra entries are ignored.
        String[] short_place = context.getResources().getStringArray(R.array.p_short);
        String[] all_place = context.getResources().getStringArray(R.array.p_all);
        List<PlaceInfo> placeInfos = new ArrayList<>(short_place.length);

        for (int i = 0; i < short_place.length; i++) {

            PlaceInfo info = new PlaceInfo();
            info.setP_short(short_place[i]);
            info.setP_all(all_place[i]);

            placeInfos.add(info);
        }

        // The callback runs synchronously, inside getData on the caller's thread; an empty p_short
        // array reports an empty list.
        callback.success(0, "", placeInfos);
    }

    public void getBrand(ResultCallback callback) {

        // The request is sent with an empty parameter map; the TypeToken tells the callback to
        // parse the reply as a list of CatInfo.
        addDisposable(RequestService.getInstance().post(
                "https://api.service.example/car/fetch"
                , new HashMap<>(0)
                , new BaseHttpCallback<List<CatInfo>>(new TypeToken<BaseResponse<List<CatInfo>>>() {
                }) {
                    @Override
                    public void onError(int code, String message) {
                        callback.error(code,message);
                    }

                    @Override
                    public void success(int code, String message, List<CatInfo> data) {

                        List<Cat> cats = new ArrayList<>();
                        // Groups are flattened in order, and each new Cat carries its parent
                        // group's gcode. For example, groups with 2 and 3 cats produce one list of
                        // 5 cats.
                        for (CatInfo catInfo : data) {

                            List<Cat> list = catInfo.getList();
                            for (Cat cat : list) {

                                cats.add(new Cat(cat.getId(),cat.getTitle(),catInfo.getGcode()));
                            }
                        }

                        // Code 1 marks brand results, as opposed to code 0 for the place list from
                        // getData.
                        callback.success(1,message,cats);
                    }
                }));
    }
}
