/*
 * Declares the map operations under the "map" mapping. All five leave method at the annotation
 * default, including closeLayer, the only one not named get.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTCloseLayerRequest;
import com.zenvito.api.frontend.request.FTGetLabelInfoRequest;
import com.zenvito.api.frontend.request.FTGetLocusLayerRequest;
import com.zenvito.api.frontend.request.FTGetMapConfigRequest;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.response.FTCloseLayerResponse;
import com.zenvito.api.frontend.response.FTGetLabelInfoResponse;
import com.zenvito.api.frontend.response.FTGetLocusLayerResponse;
import com.zenvito.api.frontend.response.FTGetMapConfigResponse;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;

@URLMapping("map")
public interface MapApiService {
    @URLMapping("closeLayer")
    FTCloseLayerResponse closeLayer(FTCloseLayerRequest request);

    /**
     * Separate from ConfigApiService.getConfig: this one sits under the "map" mapping, uses the
     * default method and takes the FTGetMapConfig types.
     */
    @URLMapping("getConfig")
    FTGetMapConfigResponse getConfig(FTGetMapConfigRequest request);

    @URLMapping("getLabelInfo")
    FTGetLabelInfoResponse getLabelInfo(FTGetLabelInfoRequest request);

    @URLMapping("getRangeData")
    FTGetMapRangeDataResponse getRangeData(FTGetMapRangeDataRequest request);

    /**
     * Mapped as "getTileUrl" but typed with FTGetLocusLayerRequest and FTGetLocusLayerResponse, so
     * search for the layer types when tracing this call.
     */
    @URLMapping("getTileUrl")
    FTGetLocusLayerResponse getTileUrl(FTGetLocusLayerRequest request);

}
