/*
 * Stores a chat frame's eight fields. It is filled either by the all-argument constructor or by
 * the no-argument constructor plus setters. ChatFrameBean converts to and from this class, copying
 * the same fields in the same order.
 */
package com.taldelia.zenvito.module.message.model.entity;

import java.util.Date;

public class ChatFrameEntity {
    /**
     * Every field is a reference type, so a default-constructed entity holds null everywhere until
     * a setter runs.
     */
    private Long cfid;

    private Integer type;

    private Integer groupType;

    private String img;

    private String name;

    private String lastUpdateContent;

    private Date lastUpdateTime;

    /**
     * Boxed, so an unset unread count is null rather than 0.
     */
    private Integer unread;

    /**
     * Arguments are positional and several share a type (three Integers, three Strings). Swapping
     * img, name and lastUpdateContent would still compile. The order matches the field order
     * above.
     */
    public ChatFrameEntity(Long cfid, Integer type, Integer groupType, String img, String name, String lastUpdateContent,
                           Date lastUpdateTime, Integer unread) {
        this.cfid = cfid;
        this.type = type;
        this.groupType = groupType;
        this.img = img;
        this.name = name;
        this.lastUpdateContent = lastUpdateContent;
        this.lastUpdateTime = lastUpdateTime;
        this.unread = unread;
    }

    public ChatFrameEntity() {
    }

    public Long getCfid() {
        return cfid;
    }

    public void setCfid(Long cfid) {
        this.cfid = cfid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastUpdateContent() {
        return lastUpdateContent;
    }

    public void setLastUpdateContent(String lastUpdateContent) {
        this.lastUpdateContent = lastUpdateContent;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }
}
