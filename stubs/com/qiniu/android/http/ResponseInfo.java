// Stand-in for the Qiniu Android SDK (its AutoZone asks Qiniu's cloud for upload hosts): the outcome of one upload.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {

    /** HTTP status, or -1 when no answer came. */
    public final int statusCode;
    /** Null on success. */
    public final String error;
    /** The server's JSON answer, e.g. {"key": "...", "hash": "..."}; null when it sent none. */
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + ", response=" + response + "}";
    }
}
