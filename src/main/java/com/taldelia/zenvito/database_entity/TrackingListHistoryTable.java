package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "TRACKING_LIST_HISTORY_TABLE".
 */
public class TrackingListHistoryTable {

    private Long id;
    private long syncId;
    private Long uid;
    private String name;
    private int mileage;
    private String imagePath;
    private String headImage;
    private String username;
    private String pathFileData;
    private String pointMarkBeanListJsonStr;
    private boolean isPlanRoute;

    public TrackingListHistoryTable() {
    }

    public TrackingListHistoryTable(Long id, long syncId, Long uid, String name, int mileage, String imagePath, String headImage, String username, String pathFileData, String pointMarkBeanListJsonStr, boolean isPlanRoute) {
        this.id = id;
        this.syncId = syncId;
        this.uid = uid;
        this.name = name;
        this.mileage = mileage;
        this.imagePath = imagePath;
        this.headImage = headImage;
        this.username = username;
        this.pathFileData = pathFileData;
        this.pointMarkBeanListJsonStr = pointMarkBeanListJsonStr;
        this.isPlanRoute = isPlanRoute;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSyncId() {
        return syncId;
    }

    public void setSyncId(long syncId) {
        this.syncId = syncId;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPathFileData() {
        return pathFileData;
    }

    public void setPathFileData(String pathFileData) {
        this.pathFileData = pathFileData;
    }

    public String getPointMarkBeanListJsonStr() {
        return pointMarkBeanListJsonStr;
    }

    public void setPointMarkBeanListJsonStr(String pointMarkBeanListJsonStr) {
        this.pointMarkBeanListJsonStr = pointMarkBeanListJsonStr;
    }

    public boolean getIsPlanRoute() {
        return isPlanRoute;
    }

    public void setIsPlanRoute(boolean isPlanRoute) {
        this.isPlanRoute = isPlanRoute;
    }
}
