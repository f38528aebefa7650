// Stand-in for AMap search (com.amap.api:search, not served; a map-data service): the places that a search found; here always none.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    public ArrayList<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
