package com.zenvito.api.frontend.response;

public class FTGetLastVersionInfoResponse extends FTResponse {
}
