package com.taldelia.zenvito.util;

/**
 * A point on a plane, in metres.
 */
public class PointD {
    public double x;
    public double y;
}
