package com.zenvito.api.frontend.response;

/**
 * @comment 【直播】清图层
 */
public class FTCloseLayerResponse extends FTResponse {
}
