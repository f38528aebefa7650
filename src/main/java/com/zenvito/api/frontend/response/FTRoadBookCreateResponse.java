package com.zenvito.api.frontend.response;

public class FTRoadBookCreateResponse extends FTResponse {
}
