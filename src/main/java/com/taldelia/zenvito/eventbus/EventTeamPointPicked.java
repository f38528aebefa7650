/*
 * Event carrying the PointMarkBean picked for a team, passed to subscribers by reference through
 * getPointMarkBean.
 */
package com.taldelia.zenvito.eventbus;

import com.taldelia.zenvito.module.map.view.model.PointMarkBean;

/**
 * 队伍的点位已经选择
 */
public class EventTeamPointPicked {
    private PointMarkBean pointMarkBean;

    public EventTeamPointPicked(PointMarkBean pointMarkBean) {
        this.pointMarkBean = pointMarkBean;
    }

    public PointMarkBean getPointMarkBean() {
        return pointMarkBean;
    }
}
