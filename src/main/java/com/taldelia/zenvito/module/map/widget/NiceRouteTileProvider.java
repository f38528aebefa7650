/*
 * Builds a route tile overlay whose provider serves tiles from the local cache for
 * TileEnum.ZENVITO_ROUTE. On a miss with a non-empty URL template, it downloads the tile, saves
 * it, and hands the map the remote URL. Without a template, or on any failure, it returns no URL,
 * logging exceptions.
 */
package com.taldelia.zenvito.module.map.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileUtils;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.TileEnum;

import java.io.File;
import java.net.URL;

public class NiceRouteTileProvider {

    public static TileOverlayOptions getProvider(String locusTileUrl) {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    File targetFile = MapUtils.getTileFile(TileEnum.ZENVITO_ROUTE, zoom, x, y);
                    if (targetFile.isFile() && targetFile.exists()) {
                        return new URL("file:///" + targetFile.getAbsolutePath());
                    } else if (!TextUtils.isEmpty(locusTileUrl)) {
                        // Placeholders [z], [x] and [y] in the template take the tile coordinates.
                        String targetUrl = locusTileUrl.replace("[z]", String.valueOf(zoom))
                                .replace("[x]", String.valueOf(x))
                                .replace("[y]", String.valueOf(y));
                        // This download only fills the cache; the map receives the remote URL and
                        // loads the tile itself, while later requests take the file branch.
                        Bitmap bitmap = FileUtils.getImageBitmap(new URL(targetUrl).openStream());
                        if (bitmap == null) {
                            return null;
                        }
                        FileUtils.saveFile(bitmap, targetFile.getAbsolutePath());
                        return new URL(targetUrl);
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                    return null;
                }
            }
        };
        return new TileOverlayOptions()
                .tileProvider(tileProvider)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(52f);
    }
}
