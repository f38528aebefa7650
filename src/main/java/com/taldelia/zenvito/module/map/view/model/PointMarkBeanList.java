/*
 * Serializable wrapper around a list of PointMarkBean that always starts with an empty list.
 */
package com.taldelia.zenvito.module.map.view.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointMarkBeanList implements Serializable {
    private List<PointMarkBean> pointMarkBeanList = new ArrayList<>();

    public List<PointMarkBean> getPointMarkBeanList() {
        return pointMarkBeanList;
    }

    public void setPointMarkBeanList(List<PointMarkBean> pointMarkBeanList) {
        // Appends the given items to the existing list instead of replacing it, so repeated calls
        // accumulate entries; a null argument throws from addAll.
        this.pointMarkBeanList.addAll(pointMarkBeanList);
    }
}
