/*
 * Builds AMap tile overlay options for several map layers, each with a provider that the map SDK
 * calls once per tile coordinate. The URL-based layers answer with one of three things: a
 * bundled-asset URL, a cached local file URL, or a file URL after downloading and caching the
 * image. getTMapTileOptions returns raw tile bytes instead. For the Tianditu imagery layer, it
 * runs the tile's top-left corner through PositionUtil.gcjToWgs84 and fetches four source tiles
 * through getTmapTile. It then stitches them with shiftBitmap by the resulting pixel displacement
 * and caches the result, using the projection helpers to convert between tile indices,
 * latitude/longitude and pixels.
 */
package com.taldelia.zenvito.module.map.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileUtils;
import com.taldelia.zenvito.utils.Gps;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.PositionUtil;
import com.taldelia.zenvito.utils.TileEnum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Locale;
import java.util.Random;

public class MapTileOptionsProvider {

    /**
     * Shared by every getTmapTile call to pick a subdomain digit; nextInt(8) yields 0 through 7.
     */
    public static Random random = new Random();

    /**
     * Returns options only for GOOGLE_FLAT and GOOGLE_SATE and null for any other value, so
     * callers must check for null. The anonymous provider captures tileEnum, so each overlay
     * serves only the layer it was built for.
     */
    public static TileOverlayOptions getGoogleTileOptions(TileEnum tileEnum) {
        switch (tileEnum) {
            case GOOGLE_FLAT:
            case GOOGLE_SATE:
                UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
                    @Override
                    public URL getTileUrl(int x, int y, int zoom) {
                        return getGoogleTileUrl(tileEnum, zoom, x, y);
                    }
                };
                // Cache size 100000 and z-index 50 match the satellite and road overlays below,
                // while the route and Tianditu overlays use 52.
                return new TileOverlayOptions()
                        .tileProvider(tileProvider)
                        .memoryCacheEnabled(true)
                        .memCacheSize(100000)
                        .zIndex(50f);
            default:
                return null;
        }
    }

    /**
     * Serves a tile already saved on disk as a file URL. On a miss it downloads and decodes the
     * image here. If decoding gives null, the remote URL itself is returned for the map to load;
     * otherwise the image is saved and its file URL returned. Any exception, such as a network or
     * write failure, yields null and no URL for that tile.
     */
    private static URL getGoogleTileUrl(TileEnum tileEnum, int zoom,int x, int y) {
        try {
            File targetFile = MapUtils.getTileFile(tileEnum, zoom, x, y);
            if (!targetFile.exists() || !targetFile.isFile()) {
                // Anything but GOOGLE_FLAT takes the satellite URL; only the two Google values
                // reach here from getGoogleTileOptions.
                String targetUrl = TileEnum.GOOGLE_FLAT == tileEnum ? MapUtils.getGoogleNormalUrl(zoom, x, y) : MapUtils.getGoogleSatelliteUrl(zoom, x, y);
                URL url = new URL(targetUrl);
                Bitmap bitmap = FileUtils.getImageBitmap(url.openStream());
                if (bitmap == null) {
                    return url;
                }
                FileUtils.saveFile(bitmap, targetFile.getAbsolutePath());
            }
            return new URL("file:///" + targetFile.getAbsolutePath());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     *
     * 天地图瓦片地址：https://t[0-7].tianditu.gov.cn/img_w/wmts? 的形式
     * img : 影像底图
     * w : 网络墨卡托投影
     * 中间数字 0-7 : 随机选取
     * */
    public static Bitmap getTmapTile(int x, int y, int zoom) {

        // Returns the source tile (x is the column, y the row) from the local cache, downloading
        // and caching it on a miss. A failed download gives null; a failed read of the cached
        // file is rethrown as a RuntimeException.
        Bitmap bitmap;

        File file = MapUtils.getTMapTileFile(zoom, x, y);
        if (file.exists()) {
            try {
                // If the cached file does not decode, bitmap may be null and is returned as such,
                // with no fresh download.
                bitmap = FileUtils.getImageBitmap(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            // Builds the WMTS GetTile request: TileMatrix carries the zoom, TileRow the y index
            // and TileCol the x index.
            StringBuilder builder = new StringBuilder("https://t");
            builder.append(random.nextInt(8));
            builder.append(".tianditu.gov.cn/img_w/wmts?service=wmts&request=GetTile&version=1.0.0&LAYER=img");
            builder.append("&tileMatrixSet=w&TileMatrix=").append(zoom);
            builder.append("&TileRow=").append(y);
            builder.append("&TileCol=").append(x);
            builder.append("&style=default&format=tiles&tk=YOUR_TIANDITU_KEY");
            try {
                URL url = new URL(builder.toString());
                bitmap = FileUtils.getImageBitmap(url.openStream());
                // An undecodable response is turned into an exception so the catch returns null
                // and nothing is written to the cache.
                if (bitmap == null) {
                    throw new IOException("Tile response is not an image");
                }
                //缓存到本地
                FileUtils.saveFile(bitmap, MapUtils.getTMapTileFile(zoom, x, y).getAbsolutePath());
            } catch (Exception e) {
                return null;
            }
        }
        return bitmap;
    }

    /**
     * Returns {latitude, longitude} in degrees of a tile's north-west corner under Web Mercator
     * tile numbering. For x=1, y=1, zoom=1, n=2 gives longitude 1/2*360-180=0 and latitude
     * atan(sinh(0))=0; for x=0, y=0, zoom=0 it gives about {85.05, -180}.
     */
    public static double[] getTileTopLeftCorner(int x, int y, int zoom) {
        double n = Math.pow(2, zoom);
        double lon_deg = x / n * 360.0 - 180.0;
        // 2 * y is an int but n is a double, so the division is floating point and not truncated.
        double lat_rad = Math.atan(Math.sinh(Math.PI * (1 - 2 * y / n)));
        double lat_deg = Math.toDegrees(lat_rad);
        return new double[] {lat_deg, lon_deg};
    }

    private static final double TILE_SIZE = 256.0;

    /**
     * Projects a point to Web Mercator pixels at zoom 0, where the whole world is one 256-pixel
     * tile; lat 0, lon 0 gives {128, 128}, and a higher latitude gives a smaller y.
     */
    public static double[] latLonToWorldPixel(double lat, double lon) {
        double sinLat = Math.sin(Math.toRadians(lat));
        double x = (lon + 180) / 360 * TILE_SIZE;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * TILE_SIZE;
        return new double[]{x, y};
    }

    /**
     * Scales zoom-0 pixels by 2^zoom; at zoom 2, 128 becomes 512, the centre of a 1024-pixel
     * world.
     */
    public static double[] worldPixelToScreenPixel(double worldX, double worldY, int zoom) {
        double scale = Math.pow(2, zoom);
        double screenX = worldX * scale;
        double screenY = worldY * scale;
        return new double[]{screenX, screenY};
    }

    /**
     * Returns the displacement in pixels at the given zoom from the first point to the second as
     * {dx, dy}. Positive dx means the second point lies east and positive dy that it lies south,
     * since pixel y grows downward.
     */
    public static double[] getOffset(double wgLat, double wgLon, double gcLat, double gcLon, int zoom) {
        double[] wgWorldPixel = latLonToWorldPixel(wgLat, wgLon);
        double[] gcWorldPixel = latLonToWorldPixel(gcLat, gcLon);

        double[] wgScreenPixel = worldPixelToScreenPixel(wgWorldPixel[0], wgWorldPixel[1], zoom);
        double[] gcScreenPixel = worldPixelToScreenPixel(gcWorldPixel[0], gcWorldPixel[1], zoom);

        double offsetX = gcScreenPixel[0] - wgScreenPixel[0];
        double offsetY = gcScreenPixel[1] - wgScreenPixel[1];

        return new double[]{offsetX, offsetY};
    }

    /**
     * Draws the principal tile at (offSetX, offSetY) on a blank canvas of its size and fills the
     * uncovered strips with neighbours one 256-pixel tile away. assistBitmap2 goes beside it
     * horizontally, assistBitmap1 above or below, and assistBitmap3 on the diagonal. For 30, -40
     * the principal covers x 30..286 and y -40..216, and the neighbours go at x -226, y 216 and
     * (-226, 216), covering every pixel. Offsets must lie strictly between -256 and 256.
     */
    public static Bitmap shiftBitmap(Bitmap principalBitmap,Bitmap assistBitmap1, Bitmap assistBitmap2, Bitmap assistBitmap3, int offSetX, int offSetY) {
        // 创建一个新的 Bitmap 用于存储平移后的图像
        Bitmap shiftedBitmap = Bitmap.createBitmap(principalBitmap.getWidth(), principalBitmap.getHeight(), principalBitmap.getConfig());
        Canvas canvas = new Canvas(shiftedBitmap);

        // 平移
        float dx = offSetX;
        float dy = offSetY;

        // A zero offset takes the else branch and puts the neighbour a full tile away, off the
        // canvas, because the principal already covers that axis.
        float offsetX = offSetX > 0 ? offSetX - 256 : offSetX + 256;
        float offsetY = offSetY > 0 ? offSetY - 256 : offSetY + 256;

        canvas.drawBitmap(assistBitmap3, offsetX, offsetY, null);
        canvas.drawBitmap(assistBitmap1, dx, offsetY, null);
        canvas.drawBitmap(assistBitmap2, offsetX, dy, null);

        // 绘制平移后的图像
        canvas.drawBitmap(principalBitmap, dx, dy, null);

        return shiftedBitmap;
    }


    /**
     * Serves a cached tile from getTMapTileGCJ02File's path first. On a miss it rebuilds the tile
     * from Tianditu source tiles, saves it there, and returns it as PNG bytes.
     */
    public static TileOverlayOptions getTMapTileOptions() {

        TileProvider tileProvider = new TileProvider() {
            @Override
            public Tile getTile(int xx, int yy, int zoom) {
                File tMapTileGCJ02File = MapUtils.getTMapTileGCJ02File(zoom, xx, yy);
                if (tMapTileGCJ02File.exists()) {
                    return new Tile(256, 256, MapUtils.fileToByteArray(tMapTileGCJ02File));
                } else {

                    int xp;
                    // Above zoom 18 the tile is cut from its zoom-18 ancestor: shifting right by
                    // zoom-18 bits maps the index to that ancestor, so zoom 20 with xx 1003 gives
                    // xp 250.
                    if (zoom > 18) {
                        xp = xx >> (zoom - 18);
                    } else {
                        xp = xx;
                    }
                    int yp;
                    if (zoom > 18) {
                        yp = yy >> (zoom - 18);
                    } else {
                        yp = yy;
                    }
                    int zp = Math.min(zoom, 18);

                    // Converts the ancestor's top-left corner with gcjToWgs84, then measures at
                    // zoom zp how many pixels the original corner lies from the converted one.
                    // That displacement is how far the source imagery is shifted.
                    double[] gcjTileTopLeftCorner = getTileTopLeftCorner(xp, yp, zp);
                    Gps wgs84 = PositionUtil.gcjToWgs84(gcjTileTopLeftCorner[0], gcjTileTopLeftCorner[1]);

                    double[] offset = getOffset(wgs84.getWgLat(), wgs84.getWgLon(), gcjTileTopLeftCorner[0], gcjTileTopLeftCorner[1], zp);
                    // Picks the principal source tile: a positive offset steps back by whole tiles
                    // and a negative one forward. For offset[0]=300, leftTileX is xp-1 with
                    // remainder 44; for -300 it is xp+1 with remainder -44.
                    int leftTileX = xp - (int) Math.floor(offset[0] / TILE_SIZE);
                    int topTileY = yp - (int) Math.floor(offset[1] / TILE_SIZE);
                    if (offset[0] < 0) {
                        leftTileX = (int) Math.floor(-offset[0] / TILE_SIZE) + xp;
                    }
                    if (offset[1] < 0) {
                        topTileY = (int) Math.floor(-offset[1] / TILE_SIZE) + yp;
                    }
                    // Java's % keeps the sign of the dividend, so these stay strictly between -256
                    // and 256, as shiftBitmap requires.
                    double offsetX = offset[0] % TILE_SIZE;
                    double offsetY = offset[1] % TILE_SIZE;
                    // Neighbours come from the side the shifted principal leaves uncovered: index
                    // -1 (west or north) for a positive remainder, +1 (east or south) for a
                    // negative one.
                    int maxIndexX = offset[0] < 0 ? 1 : -1;
                    int maxIndexY = offset[1] < 0 ? 1 : -1;
                    // Each fetch may go to the network, so a missing tile can cost four downloads.
                    // A failed fetch gives no tile, as it does in this class's URL providers.
                    Bitmap bitmap1 = getTmapTile(leftTileX, topTileY, zp);
                    Bitmap bitmap2 = getTmapTile(leftTileX, topTileY + maxIndexY, zp);
                    Bitmap bitmap3 = getTmapTile(leftTileX + maxIndexX, topTileY, zp);
                    Bitmap bitmap4 = getTmapTile(leftTileX + maxIndexX, topTileY + maxIndexY, zp);
                    // All four source tiles are needed; one missing tile gives no tile and nothing
                    // is cached, so a later request tries again.
                    if (bitmap1 == null || bitmap2 == null || bitmap3 == null || bitmap4 == null) {
                        return null;
                    }
                    // Argument order fits shiftBitmap's roles: bitmap2 is the vertical neighbour,
                    // bitmap3 the horizontal one and bitmap4 the diagonal; the casts truncate
                    // fractional pixels toward zero.
                    Bitmap bitmap = shiftBitmap(bitmap1, bitmap2, bitmap3, bitmap4, (int) offsetX, (int) offsetY);
                    if (zoom > 18) {
                        int p = zoom - 18;
                        // Crops the 256/2^p-pixel square of the ancestor that this tile covers and
                        // scales it back to 256; for zoom 20 and xx 1003, size is 64 and startX is
                        // (1003-1000)*64=192.
                        int size = 256 / (1 << p);
                        int startX = (xx - (xp << p)) * size;
                        int startY = (yy - (yp << p)) * size;
                        bitmap = Bitmap.createBitmap(bitmap, startX, startY, size, size);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
                    }
                    // Saved to the cache path checked above, so later requests for this tile skip
                    // the rebuild.
                    FileUtils.saveFile(bitmap, tMapTileGCJ02File.getAbsolutePath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless and ignores the quality value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    return new Tile(256, 256, baos.toByteArray());
                }
            }
            @Override
            public int getTileHeight() {
                // Must agree with the 256 used for the Tile objects and in the pixel math above.
                return 256;
            }

            @Override
            public int getTileWidth() {
                return 256;
            }
        };

        return new TileOverlayOptions()
                .tileProvider(tileProvider)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(52f);
    }

    /**
     * Zooms 3 to 10 are read from bundled assets. Other zooms come from a downloaded offline set
     * when locusTileUrl is empty, or from the URL template with a local cache when it is set.
     */
    public static TileOverlayOptions getNiceRouteTileOptions(String locusTileUrl) {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                if (zoom >= 3 && zoom <= 10) {
                    try {
                        // A fixed locale keeps the formatted numbers independent of the device
                        // locale.
                        String path = String.format(Locale.CHINESE, "version_20260710/offroad_tiles/%d/%d/%d.png", zoom, x, y);
                        // The android_asset URL is only a label: the custom handler opens path
                        // from the app's AssetManager when the stream is requested, and connect
                        // does nothing.
                        return new URL(null, "file:///android_asset/" + path, new URLStreamHandler() {
                            @Override
                            protected URLConnection openConnection(URL u) throws IOException {
                                return new URLConnection(u) {
                                    @Override
                                    public void connect() throws IOException {
                                    }

                                    @Override
                                    public InputStream getInputStream() throws IOException {
                                        return MyApplication.myApplication.getAssets().open(path);
                                    }
                                };
                            }
                        });
                    } catch (MalformedURLException exception) {
                        return null;
                    }
                } else {
                    if (TextUtils.isEmpty(locusTileUrl)) {
                        // The stored version picks which downloaded set to read; the default ""
                        // means none, and the tile gets a null URL.
                        String version = PandoraBox.getString("offroad_version", "");
                        if (!"".equals(version)) {
                            File targetFile = MapUtils.getOffRoadTileFile(version, zoom, x, y);
                            if (targetFile.exists()) {
                                try {
                                    return new URL("file:///" + targetFile.getAbsolutePath());
                                } catch (MalformedURLException exception) {
                                    return null;
                                }
                            }
                        }
                        return null;
                    } else {
                        // Placeholders [z], [x] and [y] in the template take the tile coordinates.
                        String targetUrl = locusTileUrl.replace("[z]", String.valueOf(zoom))
                                .replace("[x]", String.valueOf(x))
                                .replace("[y]", String.valueOf(y));

                        // Version is the text after the last comma, e.g. a template ending ",v3"
                        // gives "v3"; with no comma lastIndexOf is -1 and the whole string is
                        // used.
                        String version = locusTileUrl.substring(locusTileUrl.lastIndexOf(",") + 1);
                        File targetFile = MapUtils.getOffRoadTileFile(version, zoom, x, y);
                        try {
                            if (targetFile.exists() && targetFile.isFile()) {
                                return new URL("file:///" + targetFile.getAbsolutePath());
                            }else {
                                URL url = new URL(targetUrl);

                                // Same miss handling as getGoogleTileUrl: undecodable data returns
                                // the remote URL, otherwise the tile is saved and served from its
                                // file.
                                Bitmap bitmap = FileUtils.getImageBitmap(url.openStream());
                                if (bitmap == null) {
                                    return url;
                                }
                                FileUtils.saveFile(bitmap, targetFile.getAbsolutePath());
                                return new URL("file:///" + targetFile.getAbsolutePath());
                            }
                        } catch (Exception e) {
                            // Failures are logged and give no URL for the tile.
                            Logger.e(e.getMessage());
                            return null;
                        }
                    }
                }
            }
        };
        return new TileOverlayOptions()
                .tileProvider(tileProvider)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(52f);
    }

    /**
     * Satellite layer with no download path: zooms 3 to 8 come from bundled assets and other zooms
     * only from files already at getAMapTileFile's path; an absent file gives null.
     */
    public static TileOverlayOptions getAmapTileOptions() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                if (zoom >= 3 && zoom <= 8) {
                    try {
                        String path = String.format(Locale.CHINESE, "version_20260710/amap_satellite_tiles/%d/%d/%d.png", zoom, x, y);
                        return new URL(null, "file:///android_asset/" + path, new URLStreamHandler() {
                            @Override
                            protected URLConnection openConnection(URL u) throws IOException {
                                return new URLConnection(u) {

                                    @Override
                                    public void connect() throws IOException {

                                    }

                                    @Override
                                    public InputStream getInputStream() throws IOException {
                                        return MyApplication.myApplication.getAssets().open(path);
                                    }
                                };
                            }
                        });
                    } catch (MalformedURLException exception) {
                        return null;
                    }
                } else {
                    File targetFile = MapUtils.getAMapTileFile(zoom, x, y);
                    if (targetFile.exists()) {
                        try {
                            return new URL("file:///" + targetFile.getAbsolutePath());
                        } catch (MalformedURLException exception) {
                            return null;
                        }
                    }
                    return null;
                }
            }
        };
        return new TileOverlayOptions()
                .tileProvider(tileProvider)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(50f);
    }

    /**
     * Same scheme as getAmapTileOptions, with the road asset folder and getAMapRoadTileFile's
     * cache.
     */
    public static TileOverlayOptions getAmapRoadTileOptions() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                if (zoom >= 3 && zoom <= 8) {
                    try {
                        String path = String.format(Locale.CHINESE, "version_20260710/amap_road_tiles/%d/%d/%d.png", zoom, x, y);
                        return new URL(null, "file:///android_asset/" + path, new URLStreamHandler() {
                            @Override
                            protected URLConnection openConnection(URL u) throws IOException {
                                return new URLConnection(u) {

                                    @Override
                                    public void connect() throws IOException {

                                    }

                                    @Override
                                    public InputStream getInputStream() throws IOException {
                                        return MyApplication.myApplication.getAssets().open(path);
                                    }
                                };
                            }
                        });
                    } catch (MalformedURLException exception) {
                        return null;
                    }
                } else {
                    File targetFile = MapUtils.getAMapRoadTileFile(zoom, x, y);
                    if (targetFile.exists()) {
                        try {
                            return new URL("file:///" + targetFile.getAbsolutePath());
                        } catch (MalformedURLException exception) {
                            return null;
                        }
                    }
                    return null;
                }
            }
        };
        return new TileOverlayOptions()
                .tileProvider(tileProvider)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(50f);
    }

}
