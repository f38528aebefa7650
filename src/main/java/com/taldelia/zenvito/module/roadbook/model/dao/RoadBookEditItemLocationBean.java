package com.taldelia.zenvito.module.roadbook.model.dao;

import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.dto.roadbook.PointElementDTO;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;

/**
 * Entity mapped to table "ROAD_BOOK_EDIT_ITEM_LOCATION_BEAN".
 */
public class RoadBookEditItemLocationBean {

    private Long pid;
    private String img;
    private String des;

    public RoadBookEditItemLocationBean() {
    }

    public RoadBookEditItemLocationBean(PointElementDTO dto) {
        this(dto.getPid(), dto.getImg(), dto.getDes());
    }

    public RoadBookEditItemLocationBean(IMGPointDTO dto) {
        this(dto.getPid(), dto.getImg(), dto.getDes());
    }

    public RoadBookEditItemLocationBean(MyCreatLocationEntity entity) {
        this(entity.getPid(), entity.getImg(), entity.getDes());
    }

    public RoadBookEditItemLocationBean(MyCollectionLocationEntity entity) {
        this(entity.getPid(), entity.getImg(), entity.getDes());
    }

    public RoadBookEditItemLocationBean(Long pid, String img, String des) {
        this.pid = pid;
        this.img = img;
        this.des = des;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
