/*
 * Stores point-info responses as JSON files, one per syncId, and reads them back. Writing runs in
 * the background on the RxJava io scheduler, while reading runs on the caller's thread. Both
 * methods build the file path through getFilePath, which first makes sure the cache directory
 * exists.
 */
package com.taldelia.zenvito.module.location.model.manager;

import cn.drasadex.util.FileUtils;

import com.zenvito.api.frontend.response.FTGetPointInfoResponse;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileOperation;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

/**
 * 该类用于读取、写入网络接口返回数据的缓存
 */
public class LocationInfoCacheManager {
    private final static String TAG = "LocationInfoCacheManage";

    /**
     * 打点信息数据的写入
     */
    public void writeLocationInfoCache(final long syncId, final FTGetPointInfoResponse response) {
        // The call returns before the file is written, so a read issued right after may not find
        // it yet. Errors are only logged through the error consumer and never reach the caller.
        Observable.create(emitter -> {
            File file = new File(getFilePath(syncId));
            FileOperation.createFile(file, true);
            FileOperation.writeTxtFile(ObjectMapperManager.getMapper().writeValueAsString(response), file);
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, throwable -> Logger.w(throwable.getMessage(), throwable));
    }

    /**
     * 打点信息数据的读取
     */
    public FTGetPointInfoResponse readLocationInfoCache(final long syncId) {
        try {
            File file = new File(getFilePath(syncId));
            if (file.exists()) {
                // Deserialization runs on the calling thread. A missing file or a read or parse
                // IOException both end in a null return.
                return ObjectMapperManager.getMapper().readValue(FileOperation.readTxtFile(file), FTGetPointInfoResponse.class);
            }
            Logger.e(TAG, "打点缓存文件（syncId = %d）丢失", syncId);
        } catch (IOException e) {
            Logger.w(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 获取缓存文件的路径
     */
    private String getFilePath(final long syncId) {
        FileUtils.makeDirs(FilePath.CACHE_FILE_LOCATION_INFO);
        // The directory is created again on every call, so the path is always usable. For example,
        // syncId 42 maps to CACHE_FILE_LOCATION_INFO followed by "42.json".
        return FilePath.CACHE_FILE_LOCATION_INFO + syncId + ".json";
    }
}
