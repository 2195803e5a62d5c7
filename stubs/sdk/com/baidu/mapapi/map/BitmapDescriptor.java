// Stand-in for the Baidu map SDK: only the members this app calls. Nothing is drawn, so it keeps
// only the resource it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
