package com.zenvito.api.frontend.request;

/**
 * app启动页面页面请求对象
 */
public class FTGetStartupAdsRequest extends FTRequest {
}
