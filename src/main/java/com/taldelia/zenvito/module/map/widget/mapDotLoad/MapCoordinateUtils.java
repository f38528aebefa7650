package com.taldelia.zenvito.module.map.widget.mapDotLoad;

//地图坐标变换类
public class MapCoordinateUtils {

    /**
     * Spherical Mercator with the WGS84 equatorial radius in metres.
     */
    public static final double EARTH_RAD = 6378137;
    /**
     * The full plane width is about 40075016.69 m. MX_MAX_VALUE is half of it, about 20037508.34,
     * the x reached at longitude ±180.
     */
    public static final double MX_TOTAL_LENGTH = EARTH_RAD * Math.PI * 2;
    public static final double MX_MAX_VALUE = EARTH_RAD * Math.PI;


    /**
     * @param zoom     缩放等级
     * @param cellSize 瓦片尺寸
     * @return 地图大小像素
     */
    public static int getTileTotalPixel(int zoom, int cellSize) {
        // The result is 2^zoom · cellSize, e.g. zoom 3 with cellSize 256 gives 2048. It is an int,
        // so with cellSize 256 it overflows from zoom 23 (2^31).
        return (int) Math.pow(2, zoom) * cellSize;
    }

    /**
     * @note 墨卡托 转 地图像素
     *
     * @param zoom
     * @param cellSize
     * @param mx       经度单位转成墨卡托坐标单位
     *   用墨卡托的MX_MAX_VALUE与MX_TOTAL_LENGTH值映射pixelMapWidh值，由于x轴是沿赤道线走，半径与y轴（纬度）并不一样，其坐标体系不可直接参与映射关系
     * @return 地图像素
     */
    public static double mxToTtpx(int zoom, int cellSize, double mx) {
        // This shifts mx from [-MAX, MAX] to [0, TOTAL] and then scales to pixels, so mx 0 lands
        // at half the width (1024 at zoom 3, 256).
        return ((mx + MX_MAX_VALUE) / MX_TOTAL_LENGTH) * getTileTotalPixel(zoom, cellSize);
    }

    /**
     * 经度单位值 转 地图像素坐标值
     *
     * @note 批量转换
     */
    public static double[] lngsToTtpxs(int zoom, int cellSize, double[] lngValues) {
        int pixelMapWidth = getTileTotalPixel(zoom, cellSize);
        double[] pixelValues = new double[lngValues.length];
        for (int i = 0; i < lngValues.length; i++) {
            // Same formula as lngToTtpx, with the map width computed once for the whole array.
            pixelValues[i] = ((lngValues[i] * MX_MAX_VALUE / 180) + MX_MAX_VALUE) / MX_TOTAL_LENGTH * pixelMapWidth;
        }
        return pixelValues;
    }

    /**
     * 地图像素 转 mx
     *
     * @note 像素横坐标值转墨卡托横坐标值
     */
    public static double ttpxToMx(int zoom, int cellSize, double ttpx) {
        int pixelValueMax = getTileTotalPixel(zoom, cellSize);
        // Inverse of mxToTtpx.
        return ((ttpx) / pixelValueMax) * MX_TOTAL_LENGTH - MX_MAX_VALUE;
    }


    /**
     * 纬度单位值 转 墨卡托纵坐标值
     *
     * @param lat
     * @return
     */
    public static double latToMy(double lat) {
        double latValue = (lat * Math.PI) / 180;
        // The result grows without limit toward the poles. At lat ±90 the division gives an
        // infinite value, so callers must keep latitudes inside the map.
        return (EARTH_RAD / 2) * Math.log((1 + Math.sin(latValue)) / (1 - Math.sin(latValue)));
    }

    /**
     * 墨卡托纵坐标值 转 纬度单位值
     *
     * @param my
     * @return
     */
    public static double myToLat(double my) {
        // my / MX_MAX_VALUE · π equals my / EARTH_RAD, because the 180 and π/180 cancel. The
        // expression is the inverse of latToMy.
        double latRad = Math.atan(Math.exp(my / MX_MAX_VALUE * 180 * Math.PI / 180)) * 2 - Math.PI / 2;
        return latRad * (180 / Math.PI);
    }

    public static double lngToMx(double lng) {
        // Linear scaling: lng 180 gives MX_MAX_VALUE and lng 0 gives 0.
        return (lng * MX_MAX_VALUE / 180);

    }

    public static double mxToLng(double mx) {
        return (mx / MX_MAX_VALUE * 180);
    }

    /**
     * The y axis is flipped: pixel 0 is the top edge (my = MAX) and values grow southward.
     */
    public static double myToTtpy(int zoom, int cellSize, double my) {

        // 纬度单位像素坐标，偏移量为正上
        return  (MX_MAX_VALUE - my) / MX_TOTAL_LENGTH * getTileTotalPixel(zoom, cellSize);
    }


    public static double[] latsToTtpys(int zoom, int cellSize, double[] latValues) {
        int pixelMapWidth = getTileTotalPixel(zoom, cellSize);
        double[] pixelValues = new double[latValues.length];
        for (int i = 0; i < latValues.length; i++) {
            // Inlines latToMy and myToTtpy. MX_MAX_VALUE · 2 is MX_TOTAL_LENGTH.
            double mapY = ((MX_MAX_VALUE - (Math.log((1 + Math.sin((latValues[i] * Math.PI) / 180)) / (1 - Math.sin((latValues[i] * Math.PI) / 180))) * (EARTH_RAD / 2))) / (MX_MAX_VALUE * 2) * pixelMapWidth);
            pixelValues[i] = mapY;
        }
        return pixelValues;
    }

    public static double ttpyToMy(int zoom, int cellSize, double ttpy) {
        // Inverse of myToTtpy.
        return  MX_MAX_VALUE - (ttpy / getTileTotalPixel(zoom, cellSize)) * MX_TOTAL_LENGTH;
    }

    /**
     * 按像素距离偏移经度值
     *
     * @param zoom         缩放等级
     * @param cellSize     瓦片大小
     * @param lng          经度单位值
     * @param pixelDis     像素偏移值，右移往正值累计
     * @return 偏移后的经度单位值
     */
    public static double moveLngByPixelDis(int zoom, int cellSize, double lng, int pixelDis) {
        // 像素X
        double ttpx = lngToTtpx(zoom, cellSize, lng);
        // 向右偏，正值
        ttpx = ttpx + pixelDis;
        // 转回经度
        return ttpxToLng(zoom, cellSize, ttpx);
    }

    /**
     * 按像素距离偏移纬度值
     *
     * @param zoom         缩放等级
     * @param cellSize     瓦片大小
     * @param lat          纬度单位值
     * @param pixelDis     像素偏移值，上移往正值累计
     * @return 偏移后的纬度单位值
     */
    public static double moveLatByPixelDis(int zoom, int cellSize, double lat, int pixelDis) {
        // 像素Y
        double ttpy = latToTtpy(zoom, cellSize, lat);
        // 向上偏，正值
        ttpy = ttpy - pixelDis;
        // 转回纬度
        return ttpyToLat(zoom, cellSize, ttpy);
    }

    /**
     * 经度单位值 ––> 地图像素横坐标值
     *
     * @param zoom
     * @param cellSize
     * @param lng      经度单位值
     * @return 地图像素横坐标值
     */
    public static double lngToTtpx(int zoom, int cellSize, double lng) {
        // 经度单位值转墨卡托单位坐标值
        double mx = lngToMx(lng);
        // 墨卡托单位坐标值转地图像素坐标值
        return mxToTtpx(zoom, cellSize, mx);
    }

    /**
     * 地图像素横坐标值 ---> 经度单位值
     *
     * @param zoom
     * @param cellSize
     * @param ttpx     地图像素横坐标值
     * @return 经度单位值
     */
    public static double ttpxToLng(int zoom, int cellSize, double ttpx) {
        // 地图像素横坐标值转墨卡托单位坐标
        double mx = ttpxToMx(zoom, cellSize, ttpx);
        // 墨卡托单位坐标值转经度单位值
        return mxToLng(mx);
    }

    /**
     * 纬度单位值 ---> 地图像素纵坐标值
     *
     * @param zoom
     * @param cellSize
     * @param lat      纬度单位值
     * @return 地图像素纵坐标值
     */
    public static double latToTtpy(int zoom, int cellSize, double lat) {
        // 纬度转换成墨卡托单位
        double my = latToMy(lat);
        // 墨卡托纵坐标单位转换成地图像素
        return myToTtpy(zoom, cellSize, my);
    }

    /**
     * 地图像素纵坐标值 ---> 纬度单位值
     *
     * @param zoom
     * @param cellSize
     * @param ttpy     地图像素纵坐标值
     * @return 纬度单位值
     */
    public static double ttpyToLat(int zoom, int cellSize, double ttpy) {
        // 地图像素纵坐标值转成墨卡托纵坐标单位
        double my = ttpyToMy(zoom, cellSize, ttpy);
        // 墨卡托纵坐标单位转成纬度
        return myToLat(my);
    }

    /**
     * 两点的经纬度 --- 距离（像素单位）
     *
     * @param zoom
     * @param cellSize
     * @param lng1     点1的经度
     * @param lng2     点2的经度
     * @param lat1     点1的纬度
     * @param lat2     点2的纬度
     * @return 两点经纬度对应的像素距离值
     */
    public static double getPixelDisByLngLat(int zoom, int cellSize, double lng1, double lng2, double lat1, double lat2) {
        // 经度单位转换成墨卡托X单位
        double mx1 = lngToMx(lng1);
        double mx2 = lngToMx(lng2);
        // 纬度单位转换成墨卡托Y单位
        double my1 = latToMy(lat1);
        double my2 = latToMy(lat2);
        // 墨卡托X单位转地图像素X
        double ttpx1 = mxToTtpx(zoom, cellSize, mx1);
        double ttpx2 = mxToTtpx(zoom, cellSize, mx2);
        // 墨卡托Y单位转地图像素Y
        double ttpy1 = myToTtpy(zoom, cellSize, my1);
        double ttpy2 = myToTtpy(zoom, cellSize, my2);
        // 地图像素距离
        double pixelDis = Math.sqrt(Math.pow(ttpx2 - ttpx1, 2) + Math.pow(ttpy2 - ttpy1, 2));
        // This is a straight distance in the pixel plane with no wrap at ±180. For example, lng
        // -179 and 179 come out almost the full map width apart.
        return pixelDis;
    }

    /**
     * 经纬度换算成瓦片XY
     *
     * @return 根据经纬度和 缩放 得到 XY
     */
    public static int[] getXY(double lng, double lat, int zoom) {
        int[] xy = new int[2];
        double x = lngToMx(lng);
        double y = latToMy(lat);

        // 再将墨卡托单位根据Zoom转换为瓦片坐标
        int size = (int) Math.pow(2, zoom); // 每边的瓦片数
        // 坐标原点为左上角(0,0)
        double screenX = x + MX_MAX_VALUE;
        // Rows count from the north edge, so the sign of y is flipped.
        double screenY = MX_MAX_VALUE - y;
        // Truncation toward zero maps slightly negative values to 0. lng 180 gives size, one past
        // the last column. Example: lng 0, lat 0 at zoom 1 gives tile (1, 1).
        xy[0] = (int) (screenX * size / MX_TOTAL_LENGTH);
        xy[1] = (int) (screenY * size / MX_TOTAL_LENGTH);
        return xy;
    }
}
