/*
 * Mutable holder for one comment, converted to and from the network CommentDTO and the
 * CommentEntity model. Either constructor copies the source field by field through the setters,
 * and toCommentEntity copies the values back into a fresh entity. Only the entity path carries
 * refId: a bean built from a DTO leaves it null, and that null reaches any entity made from that
 * bean. The string getters return "" instead of null so views can bind them directly.
 */
package com.taldelia.zenvito.module.comment.model.bean;

import com.zenvito.api.base.dto.CommentDTO;
import com.taldelia.zenvito.module.comment.model.entity.CommentEntity;

import java.util.Date;

public class CommentBean {

    /**
     * Copied as-is in every conversion; as a primitive int it starts at 0 rather than null.
     */
    private int type;

    /** ID **/
    private Long id;

    /** 用户ID **/
    private Long uid;

    /** 用户昵称 **/
    private String uname;

    /** 用户头像 **/
    private String uhead;

    /** 回复用户ID **/
    private Long replyUid;

    /** 回复用户名称 **/
    private String replyUname;

    /** 评论内容 **/
    private String content;

    /** 创建时间 **/
    private Date createTime;

    /** 评论层级 **/
    private Integer ctype;
    /** 关联ID **/
    private Long refId;

    /**
     * Copies ten of the eleven fields; refId is not set here and stays null, so toCommentEntity
     * later writes a null refId.
     */
    public CommentBean(CommentDTO commentDTO){
        setType(commentDTO.getType());
        setId(commentDTO.getId());
        setUid(commentDTO.getUid());
        setUname(commentDTO.getUname());
        setUhead(commentDTO.getUhead());
        setReplyUid(commentDTO.getReplyUid());
        setReplyUname(commentDTO.getReplyUname());
        setContent(commentDTO.getContent());
        setCreateTime(commentDTO.getCreateTime());
        setCtype(commentDTO.getCtype());
    }

    /**
     * Copies all eleven fields, including refId, so a bean built from an entity round-trips
     * through toCommentEntity without loss.
     */
    public CommentBean(CommentEntity commentEntity){
        setType(commentEntity.getType());
        setId(commentEntity.getId());
        setUid(commentEntity.getUid());
        setUname(commentEntity.getUname());
        setUhead(commentEntity.getUhead());
        setReplyUid(commentEntity.getReplyUid());
        setReplyUname(commentEntity.getReplyUname());
        setContent(commentEntity.getContent());
        setCreateTime(commentEntity.getCreateTime());
        setCtype(commentEntity.getCtype());
        setRefId(commentEntity.getRefId());
    }

    /**
     * Builds a new entity on each call. The string fields are read directly rather than through
     * their getters, so a null name, avatar, reply name or content stays null in the entity
     * instead of becoming "".
     */
    public CommentEntity toCommentEntity(){
        CommentEntity commentEntity = new CommentEntity();

        commentEntity.setType(getType());
        commentEntity.setId(getId());
        commentEntity.setUid(getUid());
        commentEntity.setUname(uname);
        commentEntity.setUhead(uhead);
        commentEntity.setReplyUid(getReplyUid());
        commentEntity.setReplyUname(replyUname);
        commentEntity.setContent(content);
        commentEntity.setCreateTime(getCreateTime());
        commentEntity.setCtype(getCtype());
        commentEntity.setRefId(getRefId());

        return commentEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    /**
     * Null is reported as "", so callers never see null here; the stored field itself can still be
     * null.
     */
    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead == null ? "" : uhead;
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
        return replyUname == null ? "" : replyUname;
    }

    public void setReplyUname(String replyUname) {
        this.replyUname = replyUname;
    }

    public String getContent() {
        return content == null ? "" : content;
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
}
