/*
 * Builds a track point marker icon, labelled with the name or, if that is empty, the description.
 */
package com.taldelia.zenvito.module.map.util;

import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.model.TrackPointMarkBean;
import com.taldelia.zenvito.utils.StringUtils;

public class MapUtil {

    public static BitmapDescriptor createTrackMarker(TrackPointMarkBean bean, boolean isSelect) {
        int draw = isSelect ? R.drawable.icon_mark_blue_click : R.drawable.icon_mark_blue;

        // Points without an image get the voice icon. For example, an empty image with isSelect
        // true gives icon_voice_blue_click, while a non-empty image gives the blue mark icon.
        int resId = TextUtils.isEmpty(bean.getImg()) ?
                (isSelect ? R.drawable.icon_voice_blue_click : R.drawable.icon_voice_blue) : draw;

        String content = TextUtils.isEmpty(bean.getName()) ? bean.getDes() : bean.getName();
        return MapMarkerBuilder.create(resId).setText(StringUtils.formatTenCharacters(content)).builder();
    }
}
