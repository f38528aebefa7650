/*
 * Converts between longitude/latitude, Web Mercator metres and global pixel coordinates at a zoom
 * level. The global pixel grid is 2^level × tileSize pixels per side, with its origin at the
 * top-left. Lng/lat go to Mercator first (mx, my, origin at lng 0/lat 0), and that is then shifted
 * and scaled into pixels. The reverse paths undo each step in opposite order, and the move and
 * distance helpers chain both directions. It also finds tile indices and the great-circle
 * distance.
 */
package com.taldelia.zenvito.widget;

/**
 * 坐标系统转换:lng经度转换为东西方向为X方向,lat纬度转换为南北方向为Y方向
 * 像素系统:原点为左上角,右边为正方向,下边为正方向
 * 墨卡托系统:原点在GPS坐标0点，即非洲几内亚湾，东边，北边为正方向，因为地图是2d展开的，所以x和y按照输入的值的正负值画在东北/东南/西北/西南四个象限
 * TTPxy-MXY转换:公式:TTPx=mx/2pi*TT, mxy=ttpxy/TT*2pi-pi,其中TT是当前层级瓦片的像素总长/宽,pi=pi*EARTH_R
 * TTPxy-经纬度转换:lng和lat需要先转换为mxy再转ttp,其中lng-mx=lng/180*pi*EARTH_R,lat转my另有公式
 */
public class MapCoordinateUtils {

    public static final double EARTH_RAD = 6378137.0; //地球一个相对于赤道的半径
    public static final double MX_TOTAL_LENGTH = Math.PI * 2 * EARTH_RAD; //墨卡托系统中X方向全长
    public static final double MX_MAX_VALUE = EARTH_RAD * Math.PI; //墨卡托系统最大值

    public static int getTileTotalPixel(int level, int tileSize) {//tileTotalPixel是当层所有TTPx二维平面的边长
        // Example: level 2, tileSize 256 gives 4 × 256 = 1024 pixels per side.
        return (int) Math.pow(2D, level) * tileSize;
    }

    public static double mxToTtpx(int level, int tileSize, double mx) {//Mercator-X to TotalTilePixel-X
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        // Shifting by MX_MAX_VALUE moves the origin to the west edge. Example: level 0, tileSize
        // 256, mx 0 gives 0.5 × 256 = 128, the centre.
        return (mx + MX_MAX_VALUE) / MX_TOTAL_LENGTH * tileTotalPixel; //mx原点在地图中心
    }
    public static double[] lngsToTtpxs(int level, int tileSize, double[] lngs) {//Lng to TotalTilePixel-X
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        double[] mxs = new double[lngs.length];
        // Same as lngToTtpx per element, inlined. The array named mxs holds pixel x values, not
        // Mercator ones.
        for(int i=0;i<lngs.length;i++)mxs[i]=(lngs[i] * MX_MAX_VALUE / 180.0+ MX_MAX_VALUE) / MX_TOTAL_LENGTH * tileTotalPixel;
        return mxs;
    }

    public static double ttpxToMx(int level, int tileSize, double ttpX) {
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        return ttpX / tileTotalPixel * MX_TOTAL_LENGTH - MX_MAX_VALUE;
    }

    public static double latToMy(double lat){//把纬度转为墨卡托Y轴距离(和赤道的)
        // Inverse hyperbolic tangent of sin(lat), scaled by the radius. It gives 0 at the equator
        // and diverges toward ±90°.
        return EARTH_RAD / 2 * Math.log((1.0 + Math.sin(lat * Math.PI / 180.0)) / (1.0 - Math.sin(lat * Math.PI / 180.0)));
    }
    public static double myToLat(double my){//把墨卡托Y轴距离(和赤道的)转为纬度
        // The factor 180*π/180 cancels, so the exponent is my/EARTH_RAD, inverting latToMy.
        return (2 * Math.atan(Math.exp(my/MX_MAX_VALUE*180*Math.PI / 180.0))-Math.PI/2)*(180/Math.PI);
    }

    public static double myToTtpy(int level, int tileSize, double my){//Mercator-Y to TotalTilePixel-Y
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        // Pixel y grows downward while my grows northward, so the value is subtracted from the top
        // edge MX_MAX_VALUE.
        return (MX_MAX_VALUE-my) / (MX_TOTAL_LENGTH) * tileTotalPixel; //my原点在地图中心
    }
    public static double[] latsToTtpys(int level, int tileSize, double[] lats) {//Lat to TotalTilePixel-Y
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        double[] mys = new double[lats.length];
        // Same as latToTtpy per element, with latToMy inlined.
        for(int i=0;i<lats.length;i++)mys[i]=(MX_MAX_VALUE- EARTH_RAD / 2 * Math.log((1.0 + Math.sin(lats[i] * Math.PI / 180.0)) / (1.0 - Math.sin(lats[i] * Math.PI / 180.0)))) / MX_TOTAL_LENGTH * tileTotalPixel;
        return mys;
    }

    public static double ttpyToMy(int level, int tileSize, double ttpY){//TotalTilePixel-Y to Mercator-Y(和赤道的)
        int tileTotalPixel = getTileTotalPixel(level, tileSize);
        return MX_MAX_VALUE - ttpY / tileTotalPixel * MX_TOTAL_LENGTH; //my原点在地图中心
    }

    public static double lngToTtpx(int level, int tileSize, double lng) {//Lng To TotalTilePixel
        return mxToTtpx(level, tileSize, lngToMx(lng));
    }

    public static double ttpxToLng(int level, int tileSize, double ttpX) {//TotalTilePixel-X To Lng
        return mxToLng(ttpxToMx(level, tileSize, ttpX));
    }

    public static double latToTtpy(int level, int tileSize, double lat){//Lat to TotalTilePixel-Y
        return myToTtpy(level, tileSize, latToMy(lat));
    }

    public static double ttpyToLat(int level, int tileSize, double ttpY){//TotalTilePixel-Y to Lat
        return myToLat(ttpyToMy(level, tileSize, ttpY));
    }

    /**
     * Works in pixel space so the shift matches on-screen distance at this level. Example: level
     * 0, tileSize 256, lng 0 with pixelDis 128 reaches the 256 edge, giving 180.
     */
    public static double moveLngByPixelDis(int level, int tileSize, double lng, int pixelDis) {//x要正数就传正的像素距离,反之亦然, pixelDis传0返回原值
        double mx = lngToMx(lng);
        double ttpx = mxToTtpx(level, tileSize, mx);
        ttpx=ttpx+pixelDis;
        mx = ttpxToMx(level, tileSize, ttpx);
        lng = mxToLng(mx);
        return lng;
    }

    public static double moveLatByPixelDis(int level, int tileSize, double lat, int pixelDis) {//y要正数就传正的像素距离,反之亦然, pixelDis传0返回原值
        double my = latToMy(lat);
        double ttpy = myToTtpy(level, tileSize, my);
        // Subtracted because pixel y points south, so a positive pixelDis moves the latitude
        // north.
        ttpy=ttpy-pixelDis;
        my = ttpyToMy(level, tileSize, ttpy);
        lat = myToLat(my);
        return lat;
    }

    public static double getPixelDisByLngLat(int level, int tileSize, double lng1, double lng2, double lat1, double lat2){
        double mx1 = lngToMx(lng1);
        double mx2 = lngToMx(lng2);
        double my1 = latToMy(lat1);
        double my2 = latToMy(lat2);
        double ttpx1 = mxToTtpx(level, tileSize, mx1);
        double ttpx2 = mxToTtpx(level, tileSize, mx2);
        double ttpy1 = myToTtpy(level, tileSize, my1);
        double ttpy2 = myToTtpy(level, tileSize, my2);
        double disOfTtpx = ttpx2 - ttpx1;
        double disOfTtpy = ttpy2 - ttpy1;
        // Euclidean distance between the two points in global pixels at this level.
        return Math.sqrt(Math.pow(disOfTtpx, 2.0) + Math.pow(disOfTtpy, 2.0));
    }

    public static double lngToMx(double lng) {
        return lng * MX_MAX_VALUE / 180.0;
    }
    public static double mxToLng(double mx) {
        return mx / MX_MAX_VALUE * 180.0;
    }

    public static int[] getXY(double lng, double lat, int zoom){//得到经纬度是当前层级地图下的哪个xy瓦片
        double mx = MapCoordinateUtils.lngToMx(lng);
        double my = MapCoordinateUtils.latToMy(lat);
        int[] xy = new int[2];
        // Here "level" holds the tile count per side, 2^zoom.
        int level = (int) Math.pow(2D, zoom);
        xy[0]=(int) ((mx+MX_MAX_VALUE)*level / MX_TOTAL_LENGTH);
        // Example: lng 0, lat 0, zoom 1 gives mx = my = 0, so x = y = 2πR·2/(2πR)/2 = 1 and the
        // result is [1, 1].
        xy[1]=(int) ((MX_MAX_VALUE-my)*level / MX_TOTAL_LENGTH);//原点在左上角,正东正下为正
        return xy;
    }

    public static double calculateDistance(double longitude1, double latitude1,
                                           double longitude2, double latitude2) {
        latitude1 = Math.toRadians(latitude1);
        latitude2 = Math.toRadians(latitude2);
        longitude1 = Math.toRadians(longitude1);
        longitude2 = Math.toRadians(longitude2);

        double a = (latitude2-latitude1)/2.0;
        double c = (longitude2-longitude1)/2.0;
        // Haversine term for the central angle. It is in metres because EARTH_RAD is, and it
        // treats the earth as a sphere.
        double f = Math.sin(a)*Math.sin(a) + Math.cos(latitude1)*Math.cos(latitude2)*Math.sin(c)*Math.sin(c);
        double e = 2*Math.atan2(Math.sqrt(f),Math.sqrt(1-f));
        double distance = EARTH_RAD * e;

        // Rounds to two decimal places, e.g. 1234.5678 becomes 1234.57.
        return Math.round(distance * 100) /100.0;
    }
}
