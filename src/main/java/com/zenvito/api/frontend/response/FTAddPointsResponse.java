package com.zenvito.api.frontend.response;

public class FTAddPointsResponse extends FTResponse {
}
