package com.zenvito.api.frontend.request;

/**
 * @comment 获取商店首页数据
 */
public class FTStoreHomepageRequest extends FTRequest {
}
