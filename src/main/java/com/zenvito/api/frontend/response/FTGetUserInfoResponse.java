package com.zenvito.api.frontend.response;

public class FTGetUserInfoResponse extends FTResponse {
    private Long id;
    private String name;
    private String head;
    private String bg;
    private String phone;
    private Integer gender;
    private String img;
    private String worldImg;
    private Long disNum;
    private Integer followerNum;
    private Integer locusRecommendNum;
    private Integer isVip;
    private Long vipExpTime;
    private int flag;
    private String flagContent;
    private Integer unread;
    private Boolean bindAddr;
    private String addrName;
    private String addrPhone;
    private String addrDistrict;
    private String addrStreet;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWorldImg() {
        return worldImg;
    }

    public void setWorldImg(String worldImg) {
        this.worldImg = worldImg;
    }

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public Integer getLocusRecommendNum() {
        return locusRecommendNum;
    }

    public void setLocusRecommendNum(Integer locusRecommendNum) {
        this.locusRecommendNum = locusRecommendNum;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Long getVipExpTime() {
        return vipExpTime;
    }

    public void setVipExpTime(Long vipExpTime) {
        this.vipExpTime = vipExpTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlagContent() {
        return flagContent;
    }

    public void setFlagContent(String flagContent) {
        this.flagContent = flagContent;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public Boolean getBindAddr() {
        return bindAddr;
    }

    public void setBindAddr(Boolean bindAddr) {
        this.bindAddr = bindAddr;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrPhone() {
        return addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getAddrDistrict() {
        return addrDistrict;
    }

    public void setAddrDistrict(String addrDistrict) {
        this.addrDistrict = addrDistrict;
    }

    public String getAddrStreet() {
        return addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }
}
