/*
 * Carries the result of the upload's background phase to the main thread: whether building the
 * track request succeeded and, when it did, the built request to send.
 */
package com.taldelia.zenvito.module.mine.widget;

import com.zenvito.api.frontend.request.FTLocusUploadRequest;

public class UploadAsyncModel {
    private boolean isDetailSuccess;
    private FTLocusUploadRequest uploadAsyncModel;
    public boolean isDetailSuccess() {
        return isDetailSuccess;
    }

    public void setDetailSuccess(boolean detailSuccess) {
        isDetailSuccess = detailSuccess;
    }

    public FTLocusUploadRequest getUploadAsyncModel() {
        return uploadAsyncModel;
    }

    public void setUploadAsyncModel(FTLocusUploadRequest uploadAsyncModel) {
        this.uploadAsyncModel = uploadAsyncModel;
    }
}
