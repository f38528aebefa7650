/*
 * Declares the config operations. getConfig is the only get-named operation in these services that
 * sets method to POST, while getOfflineData keeps the annotation default.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetConfigRequest;
import com.zenvito.api.frontend.request.FTGetOfflineDataRequest;
import com.zenvito.api.frontend.response.FTGetConfigResponse;
import com.zenvito.api.frontend.response.FTGetOfflineDataResponse;

@URLMapping("config")
public interface ConfigApiService {

    /**
     * Shares its name with MapApiService.getConfig, but this one sits under the "config" mapping,
     * uses POST and takes FTGetConfigRequest.
     */
    @URLMapping(value = "getConfig", method = "POST")
    public FTGetConfigResponse getConfig(FTGetConfigRequest reqBody);

    @URLMapping("getOfflineData")
    public FTGetOfflineDataResponse getOfflineData(FTGetOfflineDataRequest reqBody);
}
