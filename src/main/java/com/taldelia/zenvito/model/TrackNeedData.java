/*
 * Mutable holder pairing a list of TrackPointMarkBean with a point-mark list string and a path-key
 * response string. Getters never return null.
 */
package com.taldelia.zenvito.model;

import java.util.ArrayList;
import java.util.List;

public class TrackNeedData {

    private List<TrackPointMarkBean> pointMarkBeans;
    private String pointMarkListJsonStr;
    private String pathKeyResponse;

    public List<TrackPointMarkBean> getPointMarkBeans() {
        // A null list yields a new empty ArrayList on every call without storing it, so items
        // added to that returned list are not kept; populate through the setter instead.
        return pointMarkBeans == null ? new ArrayList<>() : pointMarkBeans;
    }

    public void setPointMarkBeans(List<TrackPointMarkBean> pointMarkBeans) {
        this.pointMarkBeans = pointMarkBeans;
    }

    public String getPointMarkListJsonStr() {
        // A null string reads as empty; getPathKeyResponse follows the same rule.
        return pointMarkListJsonStr == null ? "" : pointMarkListJsonStr;
    }

    public void setPointMarkListJsonStr(String pointMarkListJsonStr) {
        this.pointMarkListJsonStr = pointMarkListJsonStr;
    }

    public String getPathKeyResponse() {
        return pathKeyResponse == null ? "" : pathKeyResponse;
    }

    public void setPathKeyResponse(String pathKeyResponse) {
        this.pathKeyResponse = pathKeyResponse;
    }
}
