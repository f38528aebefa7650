package com.taldelia.zenvito.module.map.bean;

import com.zenvito.api.frontend.response.FTPageResponse;

/**
 * One page of a layer list, with the size of the whole list.
 */
public class LayerPage extends FTPageResponse<LayerData> {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
