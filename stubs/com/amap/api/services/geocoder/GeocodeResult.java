// Stand-in for AMap search (com.amap.api:search, not served; a map-data service): the answer to a place-name request, which the code never makes.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
