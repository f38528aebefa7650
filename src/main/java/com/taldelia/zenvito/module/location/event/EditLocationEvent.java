/*
 * Event carrying one pid; an unset pid reads back as 0, never null.
 */
package com.taldelia.zenvito.module.location.event;

public class EditLocationEvent {

    private long pid;

    public EditLocationEvent setDeletePid(long pid){
        this.pid=pid;
        return this;
    }

    public Long getPid(){
        return pid;
    }
}
