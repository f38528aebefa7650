package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetLastVersionInfoRequest;
import com.zenvito.api.frontend.response.FTGetLastVersionInfoResponse;

/**
 * 升级服务接口
 */
@URLMapping("upgrade")
public interface UpgradeApiService {


    /**
     * 获取APP最新版本信息
     */
    @URLMapping("getLastVersionInfo")
    public FTGetLastVersionInfoResponse getLastVersionInfo (FTGetLastVersionInfoRequest request);
}
