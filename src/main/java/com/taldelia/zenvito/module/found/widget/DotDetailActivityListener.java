/*
 * Callback through which the detail header asks its host to show the point image full screen.
 */
package com.taldelia.zenvito.module.found.widget;

public interface DotDetailActivityListener {
    void fullScreenImage();
}
