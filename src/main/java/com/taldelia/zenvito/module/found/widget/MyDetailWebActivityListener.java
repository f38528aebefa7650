/*
 * Declares five callbacks for a host to implement; three take a point id, and select also takes a
 * refId that may be null.
 */
package com.taldelia.zenvito.module.found.widget;

public interface MyDetailWebActivityListener {
    void intentFScreenVR(String content);

    void changeName(String name);


    void editPoint(long dbId, String des, String url, String audio);

    void clickComment(long pid, String name, boolean isVideo);

    void select(long pid, Long refId);
}
