package com.taldelia.zenvito;

/**
 * PandoraBox keys that the map and tracking screens share.
 */
public class ZenviToConstants {
    /**
     * The chosen base map, a key of the map-style list; AMapLayerUtil reads "amap" when unset.
     */
    public static final String MAP_TYPE = "map_type";

    /**
     * Whether the saved track shows on the map. Saving a track turns it on; the switch in the
     * track list sets it.
     */
    public static final String IS_TRACKING = "is_tracking";
}
