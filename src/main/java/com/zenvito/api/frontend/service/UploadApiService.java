package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;

/**
 * 上传接口
 */
@URLMapping("upload")
public interface UploadApiService {

    /**
     * 获取预上传信息
     */
    @URLMapping(value = "getPreUploadInfo", method = "POST")
    public FTGetPreUploadInfoResponse getPreUploadInfo (FTGetPreUploadInfoRequest request);
}
