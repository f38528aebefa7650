package com.zenvito.api.frontend.response;

import java.util.List;

public class FTGetStartupAdsResponse extends FTResponse {
    private List<String> ads;
    private String partnerImg;

    public List<String> getAds() {
        return ads;
    }

    public void setAds(List<String> ads) {
        this.ads = ads;
    }

    public String getPartnerImg() {
        return partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }
}
