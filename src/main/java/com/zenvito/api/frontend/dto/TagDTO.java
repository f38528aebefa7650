package com.zenvito.api.frontend.dto;

import java.util.List;

public class TagDTO {
    private Long tagId;
    private String tagName;
    private List<TagDTO> children;

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<TagDTO> getChildren() {
        return children;
    }

    public void setChildren(List<TagDTO> children) {
        this.children = children;
    }
}
