// Stand-in for the Baidu search SDK: only the members this app calls. It knows one place, the
// location stand-in's fix (LocationClient.currentFix), and answers its address parts for that
// point; any other point is RESULT_NOT_FOUND. No places (POIs) are known.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    /** Degrees within which a point counts as the fix (about 0.1 m). */
    private static final double SAME_POINT = 1e-6;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the coder: an answer still on its way is dropped. */
    public void destroy() {
        listener = null;
    }

    /** Answers on the main thread; false when the option has no point. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng at = option.location;
        if (at == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        BDLocation fix = LocationClient.currentFix();
        if (fix != null && Math.abs(fix.getLatitude() - at.latitude) < SAME_POINT
                && Math.abs(fix.getLongitude() - at.longitude) < SAME_POINT) {
            ReverseGeoCodeResult.AddressComponent a = new ReverseGeoCodeResult.AddressComponent();
            a.province = fix.getProvince();
            a.city = fix.getCity();
            a.district = fix.getDistrict();
            a.street = fix.getStreet();
            result.addressDetail = a;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        // The SDK answers after a network round trip; this stub posts at once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
