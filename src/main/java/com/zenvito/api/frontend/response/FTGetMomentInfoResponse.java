package com.zenvito.api.frontend.response;

public class FTGetMomentInfoResponse extends FTResponse {
}
