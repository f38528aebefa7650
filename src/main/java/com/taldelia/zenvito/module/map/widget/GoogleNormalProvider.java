/*
 * Builds an AMap tile overlay for the normal map layer that serves 256x256 tiles from a local file
 * cache and fills that cache from the remote tile URL on a miss. Each tile is looked up by zoom, x
 * and y. On a miss it is downloaded, decoded to a Bitmap, saved, and then served from the local
 * file.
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
 * @description google普通图TileOverlayOptions获取提供类
 */
public class GoogleNormalProvider {
    public static TileOverlayOptions getProvider() {
        UrlTileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    //首先加载本地缓存
                    File localFile = MapUtils.getTileFile(TileEnum.GOOGLE_FLAT,z, x, y);
                    //判断文件是否存在
                    if (localFile.exists() && localFile.isFile()){
                        //存在，加载
                        return new URL("file:///" + localFile.getAbsolutePath());
                    }
                    //连接google获取文件
                    String urlString = MapUtils.getGoogleNormalUrl(z, x, y);
                    //将InputStream流转成Bitmap流
                    InputStream inputStream = new URL(urlString).openStream();
                    Bitmap bitmap = FileUtils.getImageBitmap(inputStream);
                    // If the download cannot be decoded, the remote URL is returned so the map
                    // tries to fetch the tile itself and nothing is cached.
                    if (bitmap == null){
                        return new URL(urlString);
                    }
                    //保存后加载本地文件
                    FileUtils.saveFile(bitmap, localFile.getAbsolutePath());
                    // After saving, the tile is served from disk, so this request and all later
                    // ones for it use the cached copy.
                    return new URL("file:///" + localFile.getAbsolutePath());
                }catch (Exception e){
                    // Any failure, such as I/O while downloading or saving, returns null and the
                    // map draws no tile there.
                    return null;
                }
            }
        };
        // The memory cache is enabled alongside the disk cache, and zIndex 50 controls where this
        // layer sits relative to other overlays.
        return new TileOverlayOptions().tileProvider(provider).memoryCacheEnabled(true).memCacheSize(100000).zIndex(50);
    }
}
