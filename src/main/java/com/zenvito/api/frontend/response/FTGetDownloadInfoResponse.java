package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.TileInfoDTO;

import java.util.Date;
import java.util.List;

public class FTGetDownloadInfoResponse extends FTResponse {
    private String title;
    private String img;
    private Date createTime;
    private Integer trackSize;
    private List<TileInfoDTO> tileInfos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getTrackSize() {
        return trackSize;
    }

    public void setTrackSize(Integer trackSize) {
        this.trackSize = trackSize;
    }

    public List<TileInfoDTO> getTileInfos() {
        return tileInfos;
    }

    public void setTileInfos(List<TileInfoDTO> tileInfos) {
        this.tileInfos = tileInfos;
    }
}
