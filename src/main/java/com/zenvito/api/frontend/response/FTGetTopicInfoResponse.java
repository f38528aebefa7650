package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.RoadBookDTO3;

import java.util.Date;
import java.util.List;

public class FTGetTopicInfoResponse extends FTResponse {
    private String title;
    private String des;
    private String img;
    private Date updateTime;
    private List<RoadBookDTO3> roadBooks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public List<RoadBookDTO3> getRoadBooks() {
        return roadBooks;
    }

    public void setRoadBooks(List<RoadBookDTO3> roadBooks) {
        this.roadBooks = roadBooks;
    }
}
