/*
 * Static helpers that turn route-label, image and point DTOs into AMap markers, plus a distance
 * test used to thin out nearby points. Each marker method stores its source DTO on the marker with
 * setObject, so a tapped marker can be traced back to its data. On missing input the label method
 * returns an empty list and the other two return null. Point markers are all built through one
 * shared, lazily created NewMapMarkerBuilder.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.NewMapMarkerBuilder;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;
import com.taldelia.zenvito.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MapDotUtil {
    private static final String TAG = "MapDotUtil";
    /**
     * Null or empty input gives a new empty list instead of null, so callers can iterate the
     * result without a check.
     */
    static List<Marker> addLocusLabelMarker(AMap aMap, List<LocusLabelDTO> locusLabelDTOS) {
        if (aMap == null || locusLabelDTOS == null || locusLabelDTOS.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<MarkerOptions> optionsList = new ArrayList<>();
        for (LocusLabelDTO locusLabelDTO : locusLabelDTOS) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorUtil.fromBitmap(RouteLabelUtil.getBitmap(locusLabelDTO)))
                    .anchor(0.5f, 0.5f)
                    .position(new LatLng(locusLabelDTO.getLat().doubleValue(), locusLabelDTO.getLng().doubleValue()))
                    .infoWindowEnable(false);
            optionsList.add(markerOptions);
        }
        // The loop below pairs markers.get(i) with locusLabelDTOS.get(i), so it relies on the
        // markers coming back in the same order as optionsList.
        ArrayList<Marker> markers = aMap.addMarkers(optionsList, false);
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setObject(locusLabelDTOS.get(i));
        }
        return markers;
    }

    static Marker addZenvitoImgMarker(AMap aMap, ZenvitoImgDTO zenvitoImgDTO, Bitmap bitmap) {
        if (aMap != null && zenvitoImgDTO != null && bitmap != null) {
            Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .position(new LatLng(zenvitoImgDTO.getLat().doubleValue(), zenvitoImgDTO.getLng().doubleValue()))
                    .infoWindowEnable(false));
            marker.setObject(zenvitoImgDTO);
            return marker;
        }
        return null;
    }

    /**
     * Returns true as soon as any point already in pointPOIDTOS lies closer to latLng than 200 dp
     * on screen, converted to metres with the current scale per pixel; an empty list gives false,
     * and at camera zoom 19 or above it is always false.
     */
    static boolean getCluster(LatLng latLng, List<PointPOIDTO> pointPOIDTOS, AMap aMap) {
        for (PointPOIDTO pointPOIDTO : pointPOIDTOS) {
            float distance = AMapUtils.calculateLineDistance(latLng, new LatLng(pointPOIDTO.getLat().doubleValue(), pointPOIDTO.getLng().doubleValue()));
            // Example: a scale of 5 m/px and dp2px(200) = 400 px give a 2000 m threshold, so a
            // point 1500 m from a kept one counts as clustered.
            if (distance < aMap.getScalePerPixel() * DensityUtil.dp2px(200.0f) && aMap.getCameraPosition().zoom < 19.0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * clusterVisibility becomes the marker's initial visibility.
     */
    static Marker addPointMarker(AMap aMap, PointPOIDTO pointPOIDTO, Bitmap bitmap, boolean clusterVisibility) {
        if (aMap != null && pointPOIDTO != null && bitmap != null) {
            // Example: bgColor "0xF1833B" becomes "#B3F1833B", which Color.parseColor reads as an
            // ARGB colour.
            int color = Color.parseColor("#B3" + pointPOIDTO.getBgColor().replace("0x", ""));       //前两位表示透明度
            if (baseNewMapMarker == null) {
                baseNewMapMarker = new NewMapMarkerBuilder();
            }
            // The shared builder is given text, icon, colour and image on every call before
            // builderOption, so no value is carried over from the previous point; an empty VR url
            // passes icon 0.
            Marker marker = aMap.addMarker(baseNewMapMarker
                    .setText(pointPOIDTO.getDes())
                    .setIcon(TextUtils.isEmpty(pointPOIDTO.getVrUrl()) ? 0 : R.drawable.vr_small_icon)
                    .setColor(color)
                    .setImage(bitmap)
                    .builderOption(pointPOIDTO.getLat().doubleValue(), pointPOIDTO.getLng().doubleValue())
                    .infoWindowEnable(false)
                    .visible(clusterVisibility));
            marker.setObject(pointPOIDTO);
            return marker;
        }
        return null;
    }

    /**
     * Created on the first addPointMarker call and reused by all later ones.
     */
    private static NewMapMarkerBuilder baseNewMapMarker;

}
