package com.taldelia.zenvito.util;

import com.taldelia.zenvito.database_entity.RecordingPathTable;

import java.util.List;

/**
 * Douglas–Peucker simplification of recorded tracks.
 */
public class DouglasPeuckerUtil {
    /**
     * Points within this distance of the simplified line are dropped, in metres.
     */
    private static final double TOLERANCE = 5;
    private static final double METRES_PER_DEGREE = 6378137 * Math.PI / 180;

    /**
     * Simplifies the track in place. The first and last points always stay, and so does every
     * point that lies more than TOLERANCE from the line that would replace it; the order is kept.
     */
    public static void filter(List<RecordingPathTable> points) {
        int n = points.size();
        if (n < 3) return;
        // Plane coordinates around the first point; near enough to metres over a track's extent.
        double lat0 = points.get(0).getLat();
        double lng0 = points.get(0).getLng();
        double cosLat = Math.cos(Math.toRadians(lat0));
        PointD[] xy = new PointD[n];
        for (int i = 0; i < n; i++) {
            xy[i] = new PointD();
            xy[i].x = (points.get(i).getLng() - lng0) * METRES_PER_DEGREE * cosLat;
            xy[i].y = (points.get(i).getLat() - lat0) * METRES_PER_DEGREE;
        }
        boolean[] keep = new boolean[n];
        keep[0] = true;
        keep[n - 1] = true;
        simplify(xy, 0, n - 1, keep);
        for (int i = n - 1; i > 0; i--) {
            if (!keep[i]) points.remove(i);
        }
    }

    private static void simplify(PointD[] xy, int first, int last, boolean[] keep) {
        double max = 0;
        int index = -1;
        for (int i = first + 1; i < last; i++) {
            double h = H(xy[first], xy[last], xy[i]);
            if (h > max) {
                max = h;
                index = i;
            }
        }
        if (max > TOLERANCE) {
            keep[index] = true;
            simplify(xy, first, index, keep);
            simplify(xy, index, last, keep);
        }
    }

    /**
     * Distance from point to the line through start and end (the height of their triangle), or to
     * start when start and end coincide.
     */
    public static double H(PointD start, PointD end, PointD point) {
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        double length = Math.hypot(dx, dy);
        if (length == 0) {
            return Math.hypot(point.x - start.x, point.y - start.y);
        }
        return Math.abs(dx * (point.y - start.y) - dy * (point.x - start.x)) / length;
    }
}
