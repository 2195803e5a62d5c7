// Stand-in for the Baidu location SDK: only the members this app calls.
// The "device" is at the fix a test set with setTestLocation, else at the system property
// howspace.location ("lat,lng,addrStr,province,city,district,street,locationDescribe");
// with neither there is no fix and listeners hear nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile String testFix;

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int session;

    public LocationClient(Context context) {
    }

    /** Test hook: the fix (property format) the device reports; null falls back to the property. */
    public static void setTestLocation(String fix) {
        testFix = fix;
    }

    /** The device's current fix, or null; the GeoCoder stand-in answers from the same fix. */
    public static BDLocation currentFix() {
        String fix = testFix != null ? testFix : System.getProperty("howspace.location");
        return fix == null || fix.trim().isEmpty() ? null : BDLocation.parse(fix);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Delivers a fix to the listeners on the main thread, repeated every scan span if set. */
    public void start() {
        started = true;
        final int mine = ++session;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started || session != mine) {
                    return;
                }
                BDLocation fix = currentFix();
                // With no fix, listeners get no call; the SDK still delivers a location carrying
                // an error type.
                if (fix != null) {
                    if (!option.isNeedAddress) {
                        fix.addrStr = fix.province = fix.city = fix.district = fix.street = null;
                    }
                    if (!option.isNeedLocationDescribe) {
                        fix.locationDescribe = null;
                    }
                    for (BDAbstractLocationListener l : listeners) {
                        l.onReceiveLocation(fix);
                    }
                }
                if (started && session == mine && option.scanSpan >= 1000) {
                    new Handler(Looper.getMainLooper()).postDelayed(this, option.scanSpan);
                }
            }
        });
    }

    public void stop() {
        started = false;
        session++;
    }
}
