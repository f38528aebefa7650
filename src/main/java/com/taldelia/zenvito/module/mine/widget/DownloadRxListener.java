/*
 * Callbacks for route download state and percent progress.
 */
package com.taldelia.zenvito.module.mine.widget;

public interface DownloadRxListener {
    void downloading(boolean isBigSize);
    void downloadSuccess(boolean isBigSize);
    void downError(boolean isBigSize);
    void onProgress(int progress);
}
