package com.zenvito.api.frontend.response;

/**
 * @comment 绑定新手机
 */
public class FTBindPhoneResponse extends FTResponse {
}
