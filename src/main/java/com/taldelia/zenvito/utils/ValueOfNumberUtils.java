package com.taldelia.zenvito.utils;

import java.math.BigDecimal;

//数字操作工具

public class ValueOfNumberUtils {

    /**
     * Converts decimal degrees to D°M'S'' with seconds truncated. 39.9 gives 39°54'0''. A negative
     * input is converted from its absolute value and then prefixed with "-".
     */
    public static String convertToSexagesimal(double gpsValue) {
        int du = (int) Math.floor(Math.abs(gpsValue));//度
        double fen = getdPoint(Math.abs(gpsValue)) * 60;
        int minute = (int) Math.floor(fen);//分
        double miao = getdPoint(fen) * 60;//秒
        if (gpsValue < 0) return "-" + du + "" + "°" + minute + "'" + (int) miao + "''";

        else return du + "" + "°" + minute + "'" + (int) miao + "''";
    }

    /**
     * Takes the fractional part through the decimal string and returns it as a double.
     * Inputs here are never negative.
     */
    private static double getdPoint(double gpsValue) {
        String str = Double.toString(gpsValue);
        BigDecimal b1 = new BigDecimal(str);
        String s = Integer.toString((int) gpsValue);
        BigDecimal b2 = new BigDecimal(s);
        return b1.subtract(b2).doubleValue();
    }
}
