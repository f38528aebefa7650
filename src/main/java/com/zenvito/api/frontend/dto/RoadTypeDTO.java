package com.zenvito.api.frontend.dto;

public class RoadTypeDTO {
    private Integer id;
    private String simpleRoadImg;
    private String clearRoadImg;
    private String clearRoadImgDown;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSimpleRoadImg() {
        return simpleRoadImg;
    }

    public void setSimpleRoadImg(String simpleRoadImg) {
        this.simpleRoadImg = simpleRoadImg;
    }

    public String getClearRoadImg() {
        return clearRoadImg;
    }

    public void setClearRoadImg(String clearRoadImg) {
        this.clearRoadImg = clearRoadImg;
    }

    public String getClearRoadImgDown() {
        return clearRoadImgDown;
    }

    public void setClearRoadImgDown(String clearRoadImgDown) {
        this.clearRoadImgDown = clearRoadImgDown;
    }
}
