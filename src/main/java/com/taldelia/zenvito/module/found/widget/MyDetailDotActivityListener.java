package com.taldelia.zenvito.module.found.widget;

/**
 * One callback that hands an image string to the implementing host.
 */
public interface MyDetailDotActivityListener {
    void clickImage(String image);
}
