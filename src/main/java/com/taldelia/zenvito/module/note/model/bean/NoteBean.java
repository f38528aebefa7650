package com.taldelia.zenvito.module.note.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvito.api.base.dto.NoteDTO;
import com.zenvito.api.frontend.response.FTGetNoteInfoResponse;

import java.util.Date;

/**
 * A survey note as the lists and the image pager show it. It travels between them as a Parcelable,
 * so that likes made in the pager come back to the list.
 */
public class NoteBean implements Parcelable {

    private Long nid;
    private String title;
    private String author;
    private String des;
    private String img;
    private String thumbImg;
    private boolean like;
    private int likeNum;
    private Integer visitNum;
    private int isRecommend;
    private Date createTime;

    public NoteBean(NoteDTO dto) {
        this(dto.getNid(), dto.getTitle(), dto.getAuthor(), dto.getDes(), dto.getImg(), dto.getThumbImg(),
                dto.getLike(), dto.getLikeNum(), dto.getVisitNum(), dto.getIsRecommend(), dto.getCreateTime());
    }

    public NoteBean(FTGetNoteInfoResponse response) {
        this(response.getNid(), response.getTitle(), response.getAuthor(), response.getDes(), response.getImg(),
                response.getThumbImg(), response.getLike(), response.getLikeNum(), response.getVisitNum(),
                response.getIsRecommend(), response.getCreateTime());
    }

    private NoteBean(Long nid, String title, String author, String des, String img, String thumbImg,
                     Boolean like, Integer likeNum, Integer visitNum, Integer isRecommend, Date createTime) {
        this.nid = nid;
        this.title = title;
        this.author = author;
        this.des = des;
        this.img = img;
        this.thumbImg = thumbImg;
        // A missing flag or count reads as not liked and zero.
        this.like = like != null && like;
        this.likeNum = likeNum != null ? likeNum : 0;
        this.visitNum = visitNum;
        this.isRecommend = isRecommend != null ? isRecommend : 0;
        this.createTime = createTime;
    }

    protected NoteBean(Parcel in) {
        nid = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        author = in.readString();
        des = in.readString();
        img = in.readString();
        thumbImg = in.readString();
        like = in.readByte() != 0;
        likeNum = in.readInt();
        visitNum = (Integer) in.readValue(Integer.class.getClassLoader());
        isRecommend = in.readInt();
        createTime = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nid);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(des);
        dest.writeString(img);
        dest.writeString(thumbImg);
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeInt(likeNum);
        dest.writeValue(visitNum);
        dest.writeInt(isRecommend);
        dest.writeSerializable(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoteBean> CREATOR = new Creator<NoteBean>() {
        @Override
        public NoteBean createFromParcel(Parcel in) {
            return new NoteBean(in);
        }

        @Override
        public NoteBean[] newArray(int size) {
            return new NoteBean[size];
        }
    };

    public Long getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public boolean getLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
