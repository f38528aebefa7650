/*
 * Event carrying a deleted route's two ids, rId and syncId, as boxed Longs that a caller may pass
 * as null.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 删除路书成功
 */


public class EventDeleteRouteSuccess {
    //主键id
    private Long   rId;
    private Long syncId;

    public EventDeleteRouteSuccess(Long rId, Long syncId) {

        this.rId = rId;
        this.syncId=syncId;
    }

    public Long getrId() {
        return rId;
    }

    public Long getSyncId() {
        return syncId;
    }
}
