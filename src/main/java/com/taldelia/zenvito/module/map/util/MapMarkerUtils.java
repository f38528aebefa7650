/*
 * Adds point markers to an AMap and keeps every marker it adds in one static list. Later calls use
 * that list to find a marker by pid, sender uid and number, swap its icon, or remove it.
 * updateMarkerStatus and restoreMarkerStatus switch a matched marker between the image icon and
 * the dot icon. The two clearMarkers methods take markers off the map and out of the list.
 */
package com.taldelia.zenvito.module.map.util;

import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.map.view.model.PointMarkBeanList;
import com.taldelia.zenvito.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapMarkerUtils {

    /**
     * Shared by all callers. addMarkers only appends to it, so it grows until one of the
     * clearMarkers methods removes entries.
     */
    private static final List<Marker> lastMarkers = new ArrayList<>();

    public static List<Marker> addMarkers(AMap aMap, PointMarkBeanList pointMarkBeanList) {
        // Returns a new mutable list for a null map, a null wrapper or an empty bean list.
        if (aMap == null || pointMarkBeanList == null
                || pointMarkBeanList.getPointMarkBeanList().isEmpty()) {
            return new ArrayList<>();
        }

        List<PointMarkBean> pointMarkBeans = pointMarkBeanList.getPointMarkBeanList();

        List<Marker> markers = new ArrayList<>();

        for (PointMarkBean pointMarkBean : pointMarkBeans) {
            if (pointMarkBean == null) continue;

            // A picked id of null, 0 or a negative number keeps the dot. For example, a picked id
            // of 5 shows the image icon.
            int drawableRes = R.drawable.ic_leader_dot;
            // 有资源的话，则显示的为资源
            if (pointMarkBean.getPickediId() != null && pointMarkBean.getPickediId() > 0) {
                drawableRes = R.drawable.ic_point_image;
            }

            // The name is preferred and the description is used when the name is null or empty.
            // Either is shortened by formatTenCharacters.
            String text = !TextUtils.isEmpty(pointMarkBean.getName()) ? pointMarkBean.getName() : pointMarkBean.getDes();
            Marker marker = aMap.addMarker(MapMarkerBuilder
                    .create(drawableRes)
                    .setText(StringUtils.formatTenCharacters(text))
                    .builderOption(pointMarkBean.getLat(), pointMarkBean.getLng())
                    .infoWindowEnable(false));
            // The bean attached here is what updateMarkerStatus and restoreMarkerStatus later
            // match against.
            marker.setObject(pointMarkBean);
            markers.add(marker);
        }
        lastMarkers.addAll(markers);
        return markers;
    }

    /**
     * Only the first matching marker changes, because of the break. Its object is replaced by the
     * new bean, so later matches use the new bean's pid, uid and number.
     */
    public static void updateMarkerStatus(String senderUid, Long number, long pid, PointMarkBean pointMarkBean) {
        for (Marker marker : lastMarkers) {
            Object object = marker.getObject();
            if (!(object instanceof PointMarkBean)) continue;
            PointMarkBean markBean = (PointMarkBean) object;
            // pid is unboxed only after the null check. number uses Objects.equals, so two null
            // numbers count as a match.
            if (markBean.getPid() != null && markBean.getPid() == pid
                    && TextUtils.equals(markBean.getSenderUid(), senderUid)
                    && Objects.equals(markBean.getNumber(), number)) {
                marker.setObject(pointMarkBean);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_image));
                break;
            }
        }
    }

    public static void restoreMarkerStatus(String senderUid, Long number, long pid) {
        for (Marker marker : lastMarkers) {
            Object object = marker.getObject();
            if (!(object instanceof PointMarkBean)) continue;
            PointMarkBean markBean = (PointMarkBean) object;
            if (markBean.getPid() != null && markBean.getPid() == pid
                    && TextUtils.equals(markBean.getSenderUid(), senderUid)
                    && Objects.equals(markBean.getNumber(), number)) {
                // Unlike updateMarkerStatus, this changes the stored bean in place instead of
                // replacing it.
                markBean.setPickediId(null);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_leader_dot));
                break;
            }
        }
    }

    public static void clearMarkers() {
        for (Marker marker : lastMarkers) {
            if (marker != null) {
                marker.remove();
                marker.destroy();
            }
        }
        lastMarkers.clear();
    }

    /**
     * Removes the given markers from the map and from the shared list, then empties the caller's
     * list.
     */
    public static void clearMarkers(List<Marker> markers) {
        if (markers == null || markers.isEmpty()) return;
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
                marker.destroy();
                lastMarkers.remove(marker);
            }
        }
        markers.clear();
    }
}
