// Stand-in for AMap search (com.amap.api:search, not served; a map-data service): the address at a point; here always empty.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    public String getFormatAddress() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
