package com.zenvito.api.frontend.response;

public class FTGetLocusLayerResponse extends FTResponse {
}
