/*
 * Identifies cached map data for one tile by x, y and zoom, plus what was requested: a layer id, a
 * locus-label flag or the image flag, each set by its own constructor. equals and hashCode compare
 * all six fields. As a result, keys built by different constructors never match, even for the same
 * tile.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import java.util.Locale;
import java.util.Objects;

public class CacheKeyBean {
    private final int x;
    private final int y;
    private final int zoom;
    private Long lyid;
    private Boolean locusTag;
    private boolean zenvitoImg = false;
    /**
     * Zero means the hash has not been computed yet; a real hash of 0 is simply recomputed on each
     * call.
     */
    private int hashCode = 0;
    public CacheKeyBean(int x, int y, int zoom, Long lyid) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.lyid = lyid;
    }

    public CacheKeyBean(int x, int y, int zoom, boolean locus) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        locusTag = locus;
    }
    public CacheKeyBean(boolean zenvitoImg, int x, int y, int zoom){
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.zenvitoImg = zenvitoImg;
        // The -1 layer id and the false locus flag fill fields that the other constructors leave
        // null.
        lyid = -1L;
        locusTag = false;
    }

    @Override
    public String toString() {
        // lyid takes precedence over locusTag. Keys from the image constructor print -1 here,
        // which is why toZenvitoImgString exists.
        return String.format(Locale.CHINESE, "%d,%d,%d,%s",
                x, y, zoom,lyid != null?String.valueOf(lyid):locusTag.toString());
    }

    public String toZenvitoImgString(){
        // For x=3, y=5 and zoom=12 from the image constructor, this yields
        // "3,5,12,zenvitoImgtrue".
        return x + "," + y + "," + zoom + ",zenvitoImg" + zenvitoImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CacheKeyBean that = (CacheKeyBean) o;
        // For example, (3,5,12,true) and (3,5,12,7L) differ: lyid is null in the first key and 7
        // in the second, and locusTag is true in the first and null in the second.
        return x == that.x && y == that.y && zoom == that.zoom && zenvitoImg == that.zenvitoImg && Objects.equals(lyid, that.lyid) && Objects.equals(locusTag, that.locusTag);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = Objects.hash(x, y, zoom, lyid, locusTag,zenvitoImg);
        }
        return hashCode;
    }
}
