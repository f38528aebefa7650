package com.zenvito.api.frontend.response;

/**
 * @comment 删除购物车商品
 */
public class FTDelCartResponse extends FTResponse {
}
