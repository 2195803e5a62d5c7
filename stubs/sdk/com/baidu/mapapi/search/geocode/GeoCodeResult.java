// Stand-in for the Baidu search SDK: only the members this app calls (used as a type only).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
