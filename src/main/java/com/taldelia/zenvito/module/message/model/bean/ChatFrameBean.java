/*
 * Holds one chat frame's display data and copies it to and from ChatFrameEntity; it can also be
 * built from the API's ChatFrameDTO. Both constructors and toChatFrameEntity copy the same eight
 * fields one by one. Adding a field therefore means changing all three, plus the accessors. The
 * no-argument constructor leaves every field null so setters can fill it.
 */
package com.taldelia.zenvito.module.message.model.bean;

import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.taldelia.zenvito.module.message.model.entity.ChatFrameEntity;

import java.util.Date;

public class ChatFrameBean {

    private Long cfid;

    private Integer type;

    private Integer groupType;

    private String img;

    private String name;

    private String lastUpdateContent;

    private Date lastUpdateTime;

    /**
     * Boxed Integer, so the count can be null as well as zero; callers that unbox it must handle
     * null.
     */
    private Integer unread;

    // 将实体类转换为业务类
    public ChatFrameBean(ChatFrameEntity chatFrameEntity) {
        // Fields are copied by reference, so the Date object is shared with the entity. Changing
        // it in place affects both objects. A null entity argument throws NullPointerException.
        this.cfid = chatFrameEntity.getCfid();
        this.type = chatFrameEntity.getType();
        this.groupType = chatFrameEntity.getGroupType();
        this.img = chatFrameEntity.getImg();
        this.name = chatFrameEntity.getName();
        this.lastUpdateContent = chatFrameEntity.getLastUpdateContent();
        this.lastUpdateTime = chatFrameEntity.getLastUpdateTime();
        this.unread = chatFrameEntity.getUnread();
    }

    // 将业务类转换为实体类
    public ChatFrameEntity toChatFrameEntity() {
        // Each call builds a separate entity, but lastUpdateTime still points to the same Date
        // object.
        ChatFrameEntity chatFrameEntity = new ChatFrameEntity();
        chatFrameEntity.setCfid(this.cfid);
        chatFrameEntity.setType(this.type);
        chatFrameEntity.setGroupType(this.groupType);
        chatFrameEntity.setImg(this.img);
        chatFrameEntity.setName(this.name);
        chatFrameEntity.setLastUpdateContent(this.lastUpdateContent);
        chatFrameEntity.setLastUpdateTime(this.lastUpdateTime);
        chatFrameEntity.setUnread(this.unread);
        return chatFrameEntity;
    }

    public ChatFrameBean() {
    }

    public ChatFrameBean(ChatFrameDTO chatFrameDTO) {
        // Same field-by-field copy as the entity constructor, but read from the API DTO; a null
        // DTO throws NullPointerException.
        this.cfid = chatFrameDTO.getCfid();
        this.type = chatFrameDTO.getType();
        this.groupType = chatFrameDTO.getGroupType();
        this.img = chatFrameDTO.getImg();
        this.name = chatFrameDTO.getName();
        this.lastUpdateContent = chatFrameDTO.getLastUpdateContent();
        this.lastUpdateTime = chatFrameDTO.getLastUpdateTime();
        this.unread = chatFrameDTO.getUnread();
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
