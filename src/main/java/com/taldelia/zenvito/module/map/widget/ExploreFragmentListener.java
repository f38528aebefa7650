package com.taldelia.zenvito.module.map.widget;

/**
 *@description 查看POINT时对POINT进行操作的回调
 */
public interface ExploreFragmentListener {
    /**
     * 拍照
     */
    void pointTakePhoto();

    /**
     * 钉一张照片
     */
    void pointClickGallery();
}
