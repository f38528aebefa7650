package com.taldelia.zenvito.net.refermer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Qiniu's answer to "?imageInfo" on a stored image. Only the size in bytes is read; the other
 * fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QiNiuImgInfoRefermer {
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
