package com.zenvito.api.frontend.response;

public class FTGetWxJsSdkConfigResponse extends FTResponse {
}
