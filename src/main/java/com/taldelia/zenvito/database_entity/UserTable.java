package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "USER_TABLE".
 */
public class UserTable {

    private long id;
    private String name;
    private String phone;
    private String head;
    private String bg;
    private String token;
    private String locusNum;
    private long dis;
    private Integer gender;
    private Integer isVip;
    private Long vipExpTime;
    private Integer locusRecommendNum;
    private boolean bindWx;
    private boolean bindAddr;
    private String addrName;
    private String addrPhone;
    private String addrDistrict;
    private String addrStreet;
    private String footPrint;
    private Long disNum;
    private int flag;
    private String flagContent;

    public UserTable() {
    }

    public UserTable(long id, String name, String phone, String head, String bg, String token, String locusNum, long dis, Integer gender, Integer isVip, Long vipExpTime, Integer locusRecommendNum, boolean bindWx, boolean bindAddr, String addrName, String addrPhone, String addrDistrict, String addrStreet, String footPrint, Long disNum, int flag, String flagContent) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.head = head;
        this.bg = bg;
        this.token = token;
        this.locusNum = locusNum;
        this.dis = dis;
        this.gender = gender;
        this.isVip = isVip;
        this.vipExpTime = vipExpTime;
        this.locusRecommendNum = locusRecommendNum;
        this.bindWx = bindWx;
        this.bindAddr = bindAddr;
        this.addrName = addrName;
        this.addrPhone = addrPhone;
        this.addrDistrict = addrDistrict;
        this.addrStreet = addrStreet;
        this.footPrint = footPrint;
        this.disNum = disNum;
        this.flag = flag;
        this.flagContent = flagContent;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public String getLocusNum() {
        return locusNum;
    }

    public void setLocusNum(String locusNum) {
        this.locusNum = locusNum;
    }

    public long getDis() {
        return dis;
    }

    public void setDis(long dis) {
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

    public boolean getBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean getBindAddr() {
        return bindAddr;
    }

    public void setBindAddr(boolean bindAddr) {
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

    public String getFootPrint() {
        return footPrint;
    }

    public void setFootPrint(String footPrint) {
        this.footPrint = footPrint;
    }

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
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
}
