// Stand-in for the Baidu map SDK: only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;

    /** A null target keeps the camera's centre. */
    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        // Baidu maps zoom between levels 4 and 21.
        return new MapStatus(target != null ? target : current.target, Math.max(4f, Math.min(21f, zoom)));
    }
}
