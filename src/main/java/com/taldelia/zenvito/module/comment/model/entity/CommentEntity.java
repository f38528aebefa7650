package com.taldelia.zenvito.module.comment.model.entity;

import java.util.Date;

/**
 * Entity mapped to table "COMMENT_ENTITY".
 */
public class CommentEntity {

    private Long id;
    private int type;
    private Long uid;
    private String uname;
    private String uhead;
    private Long replyUid;
    private String replyUname;
    private String content;
    private Date createTime;
    private Integer ctype;
    private Long refId;

    public CommentEntity() {
    }

    public CommentEntity(Long id, int type, Long uid, String uname, String uhead, Long replyUid, String replyUname, String content, Date createTime, Integer ctype, Long refId) {
        this.id = id;
        this.type = type;
        this.uid = uid;
        this.uname = uname;
        this.uhead = uhead;
        this.replyUid = replyUid;
        this.replyUname = replyUname;
        this.content = content;
        this.createTime = createTime;
        this.ctype = ctype;
        this.refId = refId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public Long getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(Long replyUid) {
        this.replyUid = replyUid;
    }

    public String getReplyUname() {
        return replyUname;
    }

    public void setReplyUname(String replyUname) {
        this.replyUname = replyUname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getCtype() {
        return ctype;
    }

    public void setCtype(Integer ctype) {
        this.ctype = ctype;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }
}
