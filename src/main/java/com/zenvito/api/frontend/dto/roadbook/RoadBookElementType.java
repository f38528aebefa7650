/*
 * Int codes one to seven that name the kinds of road-book element.
 */
package com.zenvito.api.frontend.dto.roadbook;

public class RoadBookElementType {
    /**
     * These are compile-time constants, which Java inlines into the classes that use them, so
     * changing one means rebuilding those classes.
     */
    public final static int TEXT = 1;//文字
    public final static int IMG = 2;//图片
    public final static int VIDEO = 3;//视频
    public final static int POINT = 4;//点详情
    public final static int LOCUS = 5;//足迹
    public final static int GOODS = 6;//商品详情
    public final static int FREE_TEXT = 7;//自由编辑的文字
}
