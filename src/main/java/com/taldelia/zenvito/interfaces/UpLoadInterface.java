/*
 * Upload callback: reports progress as a double while uploading, then hands over the resulting
 * RouteBean.
 */
package com.taldelia.zenvito.interfaces;

import com.taldelia.zenvito.module.route.model.bean.RouteBean;

/**
 * 描述：上传接口
 */
public interface UpLoadInterface {
    void onUploading(double progress);
    void onUploadFinish(RouteBean body);
}
