// Stand-in for the Baidu map SDK: only the members this app calls. It records the camera
// (getMapStatus), the my-location layer and markers; camera moves finish on the main thread.
package com.baidu.mapapi.map;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Real SDK reason code for a camera move made by the app's code. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private int[] trafficColors;
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private MapStatus mapStatus = new MapStatus(null, 12);
    private OnMapStatusChangeListener statusListener;
    private Runnable pendingMove;
    private boolean paused;
    final List<Marker> markers = new ArrayList<>();

    BaiduMap() {
    }

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }

    /** Colours "#aarrggbb" for severe, congested, slow and smooth traffic. */
    public void setCustomTrafficColor(String severe, String congested, String slow, String smooth) {
        // Parsed and stored only; this stub draws no traffic layer.
        trafficColors = new int[]{Color.parseColor(severe), Color.parseColor(congested),
                Color.parseColor(slow), Color.parseColor(smooth)};
    }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationConfiguration(MyLocationConfiguration c) { locationConfiguration = c; }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfiguration; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public MyLocationData getLocationData() { return locationData; }
    public MapStatus getMapStatus() { return mapStatus; }
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public Marker addOverlay(MarkerOptions options) {
        if (options.position == null || options.icon == null) {
            throw new IllegalStateException("when you add a marker, you must set its position and icon");
        }
        Marker marker = new Marker(options, this);
        markers.add(marker);
        return marker;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Moves the camera now; the listener hears start/change/finish later on the main thread. */
    public void animateMapStatus(MapStatusUpdate update) {
        // The camera jumps to the new status at once, so getMapStatus returns it before any
        // callback runs. The real SDK animates the move and reports intermediate states through
        // onMapStatusChange.
        final MapStatus status = mapStatus = update.applyTo(mapStatus);
        main.removeCallbacks(pendingMove);
        pendingMove = new Runnable() {
            @Override
            public void run() {
                pendingMove = null;
                OnMapStatusChangeListener l = statusListener;
                if (l != null) {
                    l.onMapStatusChangeStart(status);
                    l.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
                    l.onMapStatusChange(status);
                    l.onMapStatusChangeFinish(status);
                }
            }
        };
        if (!paused) {
            main.post(pendingMove);
        }
    }

    /** A paused map holds its camera callbacks until resumed. */
    void setPaused(boolean pause) {
        paused = pause;
        if (pendingMove != null) {
            main.removeCallbacks(pendingMove);
            if (!pause) {
                main.post(pendingMove);
            }
        }
    }

    void destroy() {
        main.removeCallbacks(pendingMove);
        pendingMove = null;
        statusListener = null;
        locationData = null;
        myLocationEnabled = false;
    }
}
