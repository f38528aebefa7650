/*
 * Holds the free-text content of an editor item: a text and its size, with an id and a roadbook
 * id. Ids come from a private synchronized generator. toString serializes the entity with Jackson,
 * and the editor item stores that string as its content.
 */
package com.taldelia.zenvito.module.roadbook.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

public class RoadbookLocalEditorItemContentFreeTextEntity {
    @JsonIgnore
    private Long textId=nextTextId();
    /**
     * Separate from the item entity's counter, so text ids are spaced independently of item ids.
     */
    private static long lastTextId;
    private static synchronized long nextTextId() {
        // No random part here; for example, time 1000 with user id 5 gives 1000 + 5000 = 6000, and
        // if lastTextId is already 6000 the result becomes 6001.
        long id=System.currentTimeMillis()+GreenDaoManager.getUserInfo().getId()*1000L;
        if (id<=lastTextId) {
            id=lastTextId+1;
        }
        lastTextId=id;
        return id;
    }
    private Integer size;
    private String text;
    @JsonIgnore
    private Long rbid;
    /**
     * The textId initializer still runs first and advances lastTextId before the given id replaces
     * it.
     */
    public RoadbookLocalEditorItemContentFreeTextEntity(Long textId,
            Integer size, String text, Long rbid) {
        this.textId = textId;
        this.size = size;
        this.text = text;
        this.rbid = rbid;
    }
    public RoadbookLocalEditorItemContentFreeTextEntity() {
    }
    public Long getTextId() {
        return this.textId;
    }
    public void setTextId(Long textId) {
        this.textId = textId;
    }
    public Integer getSize() {
        return this.size;
    }
    public void setSize(Integer size) {
        this.size = size;
    }
    public String getText() {
        return this.text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public Long getRbid() {
        return this.rbid;
    }
    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }

    @Override
    public String toString() {
        String result="";
        try {
            result= ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
