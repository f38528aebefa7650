package com.zenvito.api.frontend.response;

public class FTGetOilCardResponse extends FTResponse {
}
