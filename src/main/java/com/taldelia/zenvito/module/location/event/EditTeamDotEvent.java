/*
 * Event describing a team dot change. It carries either an ADD or DELETE type with a PointMarkBean
 * and that bean's pid, or, through the Long constructor, only a pid to delete.
 */
package com.taldelia.zenvito.module.location.event;

import com.taldelia.zenvito.module.map.view.model.PointMarkBean;

public class EditTeamDotEvent {

    private PointMarkBean pointMarkBean;
    private long pid;
    public static final int ADD = 1;
    public static final int DELETE = 2;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EditTeamDotEvent() {
    }

    private Long deletePid;

    public EditTeamDotEvent(PointMarkBean pointMarkBean, int type) {
        this.pointMarkBean = pointMarkBean;
        // When the bean is null, pid stays 0.
        if (pointMarkBean != null) {
            this.pid = pointMarkBean.getPid();
        }
        this.type = type;

    }

    /**
     * This constructor leaves type at 0, which matches neither ADD nor DELETE, and leaves pid at
     * 0.
     */
    public EditTeamDotEvent(Long pid) {
        this.deletePid = pid;
    }

    /**
     * Null unless the Long constructor was used.
     */
    public Long getDeletePid() {
        return deletePid;
    }

    public Long getPid() {
        return pid;
    }

    public PointMarkBean getPointMarkBean() {
        return pointMarkBean;
    }

    public void setPointMarkBean(PointMarkBean pointMarkBean) {
        this.pointMarkBean = pointMarkBean;
    }
}
