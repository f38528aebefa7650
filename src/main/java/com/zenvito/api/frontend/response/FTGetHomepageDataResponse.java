/*
 * Response bean that extends the paged FTPageResponse of TopicDTO. It adds ad entries, road books,
 * an oil-card flag and an oil-card URL.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.AdDTO;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO2;

import java.util.ArrayList;
import java.util.List;

/**
 * @Comment 获取app首页数据（话题列表与轮播广告）
 */
public class FTGetHomepageDataResponse extends FTPageResponse<TopicDTO>{
    private List<AdDTO> ads;
    /**
     * Starts as an empty ArrayList, so getRoadBooks returns an empty list, not null, until
     * setRoadBooks replaces it. ads has no such default and starts as null.
     */
    private List<RoadBookDTO2> roadBooks= new ArrayList<>();
    /**
     * Primitive, so it reads false when unset.
     */
    private boolean openOilCard;
    private String oilCardUrl;

	public List<AdDTO> getAds() {
		return ads;
	}

	public void setAds(List<AdDTO> ads) {
		this.ads = ads;
	}

	public List<RoadBookDTO2> getRoadBooks() {
		return roadBooks;
	}

	public void setRoadBooks(List<RoadBookDTO2> roadBooks) {
		this.roadBooks = roadBooks;
	}

    public boolean isOpenOilCard() {
        return openOilCard;
    }

    public void setOpenOilCard(boolean openOilCard) {
        this.openOilCard = openOilCard;
    }

    public String getOilCardUrl() {
        return oilCardUrl;
    }

    public void setOilCardUrl(String oilCardUrl) {
        this.oilCardUrl = oilCardUrl;
    }

}
