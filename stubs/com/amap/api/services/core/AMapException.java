// Stand-in for AMap search (com.amap.api:search, not served; a map-data service): the search result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
