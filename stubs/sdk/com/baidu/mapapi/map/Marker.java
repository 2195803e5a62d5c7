// Stand-in for the Baidu map SDK: only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {
    private LatLng position;
    private final BaiduMap map;

    Marker(MarkerOptions options, BaiduMap map) {
        position = options.position;
        this.map = map;
    }

    /** Takes the marker off its map. */
    public void remove() { map.markers.remove(this); }

    public void setPosition(LatLng position) { this.position = position; }
    public LatLng getPosition() { return position; }
}
