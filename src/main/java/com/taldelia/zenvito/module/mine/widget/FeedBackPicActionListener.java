/*
 * Callbacks for adding a feedback picture or deleting one.
 */
package com.taldelia.zenvito.module.mine.widget;

public interface FeedBackPicActionListener {
    void takePic();
    void delete(String path);
}
