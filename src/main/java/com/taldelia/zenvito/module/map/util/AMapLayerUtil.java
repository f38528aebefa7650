/*
 * Keeps the server's list of map styles in a static field and applies a chosen map type to an
 * AMap. requestLayers fetches the list in the background and stores it. Until the response
 * arrives, the readers return false, "", an empty array or true for emptiness. The selected type
 * is persisted under MAP_TYPE, with "amap" as the default, and both updateMapType variants write
 * only a non-empty type that differs from the stored one. The map overload resets text, buildings
 * and the base map type. It then picks a style for the type and decides which of the two tile
 * overlays to show.
 */
package com.taldelia.zenvito.module.map.util;

import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.TileOverlay;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTMapStyleResponse;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventMapTypeChange;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.Objects;

public class AMapLayerUtil {

    /**
     * Null until requestLayers gets a response, and set back to null if a later callback delivers
     * null data, so the readers below fall back to their empty results again.
     */
    private static FTMapStyleResponse mapStyleResponse;

    public static void requestLayers() {
       RequestManager.getMapStyle(new ZenviToCallback<ApiResponse<FTMapStyleResponse>, FTMapStyleResponse>() {
           @Override
           public void onResponse(FTMapStyleResponse data, int code) {
               if (data != null) {
                   // update runs before the field is assigned, so the readers only ever see a
                   // response after update has run on it.
                   data.update();
               }
               mapStyleResponse = data;
           }
       });
    }

    /**
     * True only when a response is held and it has a non-null name for this key.
     */
    public static boolean hasMapLayer(String key) {
        return mapStyleResponse != null && mapStyleResponse.getLayerName(key) != null;
    }

    public static boolean mapLayerEmpty() {
        return mapStyleResponse == null || mapStyleResponse.getLayerSize() == 0;
    }

    public static String getMapType() {
        return PandoraBox.getString(ZenviToConstants.MAP_TYPE, "amap");
    }

    public static String[] getMapTypeKeys() {
        if (mapStyleResponse == null) {
            return new String[] {};
        }
        return mapStyleResponse.getKeys();
    }

    /**
     * Returns "" when no response is held, but passes through whatever getLayerName returns for an
     * unknown key, which hasMapLayer treats as possibly null.
     */
    public static String getMapTypeName(String key) {
        if (mapStyleResponse == null) {
            return "";
        }
        return mapStyleResponse.getLayerName(key);
    }

    /**
     * The event is posted on every call, even when nothing was written. For example, passing
     * "amap" while "amap" is already stored still notifies listeners.
     */
    public static void updateMapType(String type) {
        String mapType = PandoraBox.getString(ZenviToConstants.MAP_TYPE, "amap");
        if (!TextUtils.isEmpty(type) && !Objects.equals(type, mapType)) {
            PandoraBox.putString(ZenviToConstants.MAP_TYPE, type);
        }
        EventBus.post(new EventMapTypeChange());
    }

    public static void updateMapType(AMap aMap, TileOverlay gcj02Layer, TileOverlay wms3857Layer) {
        updateMapType(aMap, gcj02Layer, wms3857Layer, null);
    }
    /**
     * A null type reapplies the stored type, which is how the three-argument overload redraws the
     * current choice.
     */
    public static void updateMapType(AMap aMap, TileOverlay gcj02Layer, TileOverlay wms3857Layer, String type) {
        if (aMap == null) {
            return;
        }
        String mapType = PandoraBox.getString(ZenviToConstants.MAP_TYPE, "amap");
        if (type == null) {
            type = mapType;
        }

        if (!TextUtils.isEmpty(type) && !Objects.equals(type, mapType)) {
            PandoraBox.putString(ZenviToConstants.MAP_TYPE, type);
        }

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();

        // Labels and buildings are turned back on first because only "tmap_satellite" hides them,
        // and the map type is reset because the satellite types change it; without this they
        // would stay changed after switching away.
        aMap.showMapText(true);
        aMap.showBuildings(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // These are only initial values; every case below assigns both flags.
        boolean showGcj02 = true;
        boolean showWms3857 = false;

        // Any unrecognised string falls through to the default branch and gets the "amap" style.
        switch (type) {
            case "tmap_satellite": {
                aMap.showBuildings(false);
                aMap.showMapText(false);

                customMapStyleOptions.setStyleData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.blank_style)));
                customMapStyleOptions.setStyleExtraData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.blank_style_extra)));
                aMap.setCustomMapStyle(customMapStyleOptions);

                showGcj02 = false;
                showWms3857 = false;

                break;
            }

            case "amap_satellite": {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

                showGcj02 = false;
                showWms3857 = false;

                break;
            }

            case "amap_dark": {
                customMapStyleOptions.setStyleData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.mapstyle_dot_mashup)));
                customMapStyleOptions.setStyleExtraData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.mapstyle_dot_mashup_extra)));
                aMap.setCustomMapStyle(customMapStyleOptions);

                showGcj02 = false;
                showWms3857 = false;

                break;
            }

            // This is the only case that leaves the gcj02 overlay visible, on a plain normal base
            // map.
            case "google": {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);

                showGcj02 = true;
                showWms3857 = false;

                break;
            }

            // Satellite imagery is used as the base, with the wms3857 overlay drawn on top.
            case "google_satellite": {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

                showGcj02 = false;
                showWms3857 = true;

                break;
            }

            case "amap":
            default: {
                customMapStyleOptions.setStyleData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.style)));
                customMapStyleOptions.setStyleExtraData(FileOperation.inputStreamToBytes(MyApplication.myApplication.getResources().openRawResource(R.raw.style_extra)));
                aMap.setCustomMapStyle(customMapStyleOptions);

                showGcj02 = false;
                showWms3857 = false;

                break;
            }
        }

        // A null overlay is skipped, so callers can pass null for layers they have not created.
        if (gcj02Layer != null) gcj02Layer.setVisible(showGcj02);
        if (wms3857Layer != null) wms3857Layer.setVisible(showWms3857);
    }
}
