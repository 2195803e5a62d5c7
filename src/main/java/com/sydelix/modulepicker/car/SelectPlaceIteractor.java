/*
 * Builds place entries from two string-array resources, pairing short and full names by index, and
 * hands the list to the listener synchronously.
 */
package com.sydelix.modulepicker.car;

import android.content.Context;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectPlaceIteractor {


    public void getData(Context context, OnSelectPlaceListener listener) {
        String[] p_short = context.getResources().getStringArray(R.array.p_short);
        String[] p_all = context.getResources().getStringArray(R.array.p_all);

        List<PlaceInfo> list = new ArrayList<>(p_short.length);

        // The loop bound comes from p_short, so p_all needs at least as many entries; item i of
        // each array forms entry i.
        for (int i = 0; i < p_short.length; i++) {
            PlaceInfo info = new PlaceInfo();
            info.setP_short(p_short[i]);
            info.setP_all(p_all[i]);
            list.add(info);
        }

        listener.showData(list);
    }


    interface OnSelectPlaceListener {
        void showData(List<PlaceInfo> list);
    }
}
