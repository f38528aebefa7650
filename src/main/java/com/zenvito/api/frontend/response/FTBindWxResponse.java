package com.zenvito.api.frontend.response;

/**
 * @comment 绑定新微信
 */
public class FTBindWxResponse extends FTResponse {
}
