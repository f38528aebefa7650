package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "DOWNLOAD_TABLE".
 */
public class DownloadTable {

    private Long id;
    private long rId;
    private long time;
    private String img;
    private String title;
    private String size;
    private boolean isDownloadFinish;
    private String urlList;
    private boolean isBigSize;

    public DownloadTable() {
    }

    public DownloadTable(Long id, long rId, long time, String img, String title, String size, boolean isDownloadFinish, String urlList, boolean isBigSize) {
        this.id = id;
        this.rId = rId;
        this.time = time;
        this.img = img;
        this.title = title;
        this.size = size;
        this.isDownloadFinish = isDownloadFinish;
        this.urlList = urlList;
        this.isBigSize = isBigSize;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRId() {
        return rId;
    }

    public void setRId(long rId) {
        this.rId = rId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean getIsDownloadFinish() {
        return isDownloadFinish;
    }

    public void setIsDownloadFinish(boolean isDownloadFinish) {
        this.isDownloadFinish = isDownloadFinish;
    }

    public String getUrlList() {
        return urlList;
    }

    public void setUrlList(String urlList) {
        this.urlList = urlList;
    }

    public boolean getIsBigSize() {
        return isBigSize;
    }

    public void setIsBigSize(boolean isBigSize) {
        this.isBigSize = isBigSize;
    }
}
