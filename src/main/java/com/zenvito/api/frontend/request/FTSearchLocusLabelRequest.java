package com.zenvito.api.frontend.request;

/**
 * Track labels whose name holds key.
 */
public class FTSearchLocusLabelRequest extends FTPageRequest {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
