package com.zenvito.api.frontend.response;

public class FTGetBaseUserInfoResponse extends FTResponse {
}
