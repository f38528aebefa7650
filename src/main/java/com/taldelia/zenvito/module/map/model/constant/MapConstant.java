/*
 * Layer ids for the user's own created points and collected places.
 */
package com.taldelia.zenvito.module.map.model.constant;

public class MapConstant {

    public static final long LAYER_LYID_MY_CREATE_LOCATION = 101;     // 我的打点
    public static final long LAYER_LYID_MY_COLLECT_LOCATION = 102;    // 我的收藏
}
