package com.taldelia.zenvito.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.app.FilePath;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Where map tiles are cached on disk (folder/zoom/x/y.png under FilePath's tile folders), the
 * remote tile addresses, and small conversions for map positions.
 */
public class MapUtils {

    private static String niceRouteTileUrl;

    public static String getTileFilePath(TileEnum tileEnum, int zoom, int x, int y) {
        return getTileFile(tileEnum, zoom, x, y).getAbsolutePath();
    }

    public static File getTileFile(TileEnum tileEnum, int zoom, int x, int y) {
        return tileFile(new File(FilePath.TILE_DIR, tileEnum.name().toLowerCase(Locale.ROOT)), zoom, x, y);
    }

    public static File getAMapTileFile(int zoom, int x, int y) {
        return tileFile(FilePath.AMAP_TILE_DIR, zoom, x, y);
    }

    public static File getAMapRoadTileFile(int zoom, int x, int y) {
        return tileFile(FilePath.AMAP_ROAD_TILE_DIR, zoom, x, y);
    }

    public static File getTMapTileFile(int zoom, int x, int y) {
        return tileFile(FilePath.TMAP_TILE_DIR, zoom, x, y);
    }

    public static File getTMapTileGCJ02File(int zoom, int x, int y) {
        return tileFile(FilePath.TMAP_TILE_GCJ02_DIR, zoom, x, y);
    }

    /**
     * Off-road tiles are kept per version, so a new version from the map config does not mix
     * with tiles of the old one.
     */
    public static File getOffRoadTileFile(String version, int zoom, int x, int y) {
        return tileFile(new File(FilePath.OFFROAD_DIR, version), zoom, x, y);
    }

    private static File tileFile(File dir, int zoom, int x, int y) {
        return new File(dir, zoom + File.separator + x + File.separator + y + ".png");
    }

    /** AMap's tile server, ending in "/": the system property amap.tile.url. */
    public static String getAMapTileUrl() {
        return System.getProperty("amap.tile.url", "https://webst01.is.autonavi.com/");
    }

    public static String getGoogleNormalUrl(int zoom, int x, int y) {
        return googleUrl("m", zoom, x, y);
    }

    public static String getGoogleSatelliteUrl(int zoom, int x, int y) {
        return googleUrl("s", zoom, x, y);
    }

    /**
     * The gl=cn tiles are drawn in GCJ-02, so they line up with the AMap base map.
     */
    private static String googleUrl(String layer, int zoom, int x, int y) {
        return String.format(Locale.ROOT, "https://mt%d.google.com/vt/lyrs=%s&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d",
                (x + y) % 4, layer, x, y, zoom);
    }

    /**
     * The route tile template ([z], [x], [y] placeholders) from the last map config, for screens
     * opened after the map has loaded it.
     */
    public static String getNiceRouteTileUrl() {
        return niceRouteTileUrl;
    }

    public static void setNiceRouteTileUrl(String url) {
        niceRouteTileUrl = url;
    }

    public static LatLng locationToLatLng(AMapLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Reads an EXIF GPS value such as "30/1,15/1,3000/100" (degrees, minutes, seconds) with its
     * reference; "S" and "W" give negative degrees.
     */
    public static float convertRationalLatLonToFloat(String rationalString, String ref) {
        String[] parts = rationalString.split(",");
        double degrees = rational(parts[0]) + rational(parts[1]) / 60 + rational(parts[2]) / 3600;
        if ("S".equals(ref) || "W".equals(ref)) {
            degrees = -degrees;
        }
        return (float) degrees;
    }

    private static double rational(String value) {
        String[] pair = value.trim().split("/");
        return Double.parseDouble(pair[0]) / Double.parseDouble(pair[1]);
    }

    /**
     * The file's bytes, or null when it cannot be read.
     */
    public static byte[] fileToByteArray(File file) {
        try {
            return cn.drasadex.util.FileUtils.readFile(file.getAbsolutePath());
        } catch (IOException e) {
            return null;
        }
    }
}
