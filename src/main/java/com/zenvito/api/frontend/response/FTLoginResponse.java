package com.zenvito.api.frontend.response;

/**
 * The account and its token, as every login returns them.
 */
public class FTLoginResponse extends FTResponse {
    private Long id;
    private String name;
    private String phone;
    private String head;
    private String bg;
    private String token;
    private Integer locusNum;
    private Long dis;
    private Integer gender;
    private Integer isVip;
    private Long vipExpTime;
    private Integer locusRecommendNum;
    private boolean bindWx;
    private String alias;
    private String aliasType;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getLocusNum() {
        return locusNum;
    }

    public void setLocusNum(Integer locusNum) {
        this.locusNum = locusNum;
    }

    public Long getDis() {
        return dis;
    }

    public void setDis(Long dis) {
        this.dis = dis;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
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

    public Integer getLocusRecommendNum() {
        return locusRecommendNum;
    }

    public void setLocusRecommendNum(Integer locusRecommendNum) {
        this.locusRecommendNum = locusRecommendNum;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasType() {
        return aliasType;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }
}
