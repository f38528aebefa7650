/*
 * Builds an AMap tile overlay for the satellite layer using the same disk-cache-then-download
 * scheme as the normal-map provider. It differs in two outcomes. A tile that cannot be decoded
 * yields no tile at all. After a tile is saved, the remote URL is returned rather than the file.
 */
package com.taldelia.zenvito.module.map.widget;

import android.graphics.Bitmap;

import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.taldelia.zenvito.utils.FileUtils;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.TileEnum;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * @description google卫星图TileOverlayOptions加载提供类
 */
public class GoogleSatelliteProvider {
    public static TileOverlayOptions getProvider() {
        UrlTileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    //首先加载本地缓存
                    File localFile = MapUtils.getTileFile(TileEnum.GOOGLE_SATE, z, x, y);
                    //判断文件是否存在
                    if (localFile.isFile() && localFile.exists()) {
                        //存在，加载
                        return new URL("file:///" + localFile.getAbsolutePath());
                    }
                    //不存在，连接google获取文件
                    String urlString = MapUtils.getGoogleSatelliteUrl(z, x, y);
                    //将InputStream流转成Bitmap流
                    InputStream inputStream = new URL(urlString).openStream();
                    Bitmap bitmap = FileUtils.getImageBitmap(inputStream);
                    if (bitmap == null){

                        // Unlike the normal-map provider, a failed decode gives no tile instead of
                        // falling back to the remote URL.
                        return null;
                    }
                    //保存
                    FileUtils.saveFile(bitmap, localFile.getAbsolutePath());
                    // The freshly saved file is not used for this request, so the map fetches the
                    // tile remotely again; only later requests read the cache.
                    return new URL(urlString);
                } catch (Exception e) {
                    return null;
                }
            }
        };
                // The overlay options match the normal-map provider, so both layers share the same
                // zIndex of 50.
                return new TileOverlayOptions().tileProvider(provider).memoryCacheEnabled(true).memCacheSize(100000).zIndex(50);
    }
}
