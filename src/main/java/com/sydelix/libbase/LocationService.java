/*
 * Wraps one Baidu LocationClient behind a lazily created, synchronized singleton. Callers set an
 * option (often the cached default), register listeners, then start and stop the client. start and
 * stop check isStarted, so repeated calls do nothing. setLocationOption stops a running client
 * before it installs the new option.
 */
package com.sydelix.libbase;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务 (older wrapper than LocationHelper): one Baidu LocationClient for the whole app.
 */
public class LocationService {
    private static LocationService instance;
    private final LocationClient client;
    private LocationClientOption defaultOption;

    private LocationService(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // an Activity in memory.
        client = new LocationClient(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static synchronized LocationService getInstance(Context context) {
        if (instance == null) {
            instance = new LocationService(context);
        }
        return instance;
    }

    /**
     * bd09ll coordinates with address and location description, a fix every 3 s until stop().
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached, so every caller gets, and may change, the same option object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
        }
        return defaultOption;
    }

    /**
     * A running client is stopped first; the option applies from the next start().
     */
    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
        }
    }

    /**
     * Null listeners are skipped instead of being passed to the client.
     */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
