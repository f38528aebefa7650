/*
 * Callback that BatchUploadPicItem invokes each time a picture's selection state is toggled.
 */
package com.taldelia.zenvito.module.map.widget;

/**
 * 选择后
 */
public interface BatchUploadInterface {
    void clickSelect();
}
