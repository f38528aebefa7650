// Stand-in for AMap search (com.amap.api:search, not served; a map-data service): a cycling route answer, which the code never asks for.
package com.amap.api.services.route;

public class RideRouteResult {
}
