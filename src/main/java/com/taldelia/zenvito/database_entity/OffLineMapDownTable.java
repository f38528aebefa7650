/*
 * Holds the state of one offline map download: the total file size, how many tiles are to be
 * fetched and how many already are, the zoom range, a status code and a JSON string of download
 * parameters. It is a plain mutable holder with a full constructor, an empty one and getter/setter
 * pairs. Every field is boxed, so any of them can be null. The class itself does not keep
 * downloadTileCount within tileCount, or minLevel at or below maxLevel.
 */
package com.taldelia.zenvito.database_entity;

public class OffLineMapDownTable {
    private Long id;//数据id
    private Long fileSize;//文件总大小
    private Long tileCount;//所有要下载的瓦片数量
    private Long downloadTileCount;//已经下载的瓦片数量
    private Integer minLevel;//下载地图最小缩放等级
    private Integer maxLevel;//下载地图最大缩放等级
    private Integer downloadStatus;//下载状态
    private String dataJson;//下载参数集合
    /**
     * Copies each argument into the matching field as given, with no checks or conversion.
     */
    public OffLineMapDownTable(Long id, Long fileSize, Long tileCount,
            Long downloadTileCount, Integer minLevel, Integer maxLevel,
            Integer downloadStatus, String dataJson) {
        this.id = id;
        this.fileSize = fileSize;
        this.tileCount = tileCount;
        this.downloadTileCount = downloadTileCount;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.downloadStatus = downloadStatus;
        this.dataJson = dataJson;
    }
    /**
     * Leaves every field null, so callers fill it through the setters.
     */
    public OffLineMapDownTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(Integer minLevel) {
        this.minLevel = minLevel;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Long getTileCount() {
        return tileCount;
    }

    public void setTileCount(Long tileCount) {
        this.tileCount = tileCount;
    }

    public Long getDownloadTileCount() {
        return downloadTileCount;
    }

    public void setDownloadTileCount(Long downloadTileCount) {
        this.downloadTileCount = downloadTileCount;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }
}
