package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetWxJsSdkConfigRequest;
import com.zenvito.api.frontend.response.FTGetWxJsSdkConfigResponse;

/**
 * 微信服务接口
 */
@URLMapping("wexin")
public interface WexinApiService {

    /**
     * 获取微信JSSDK配置项
     */
    @URLMapping(method = "POST", value = "getJsSdkConfig")
    public FTGetWxJsSdkConfigResponse getJsSdkConfig (FTGetWxJsSdkConfigRequest request);
}
