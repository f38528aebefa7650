/*
 * Locus-layer query with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetLocusLayerRequest extends FTRequest {

    //足迹编辑，查询混合图层数据接口
}
