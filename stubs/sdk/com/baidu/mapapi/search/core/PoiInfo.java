// Stand-in for the Baidu search SDK: only the members this app calls.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
}
