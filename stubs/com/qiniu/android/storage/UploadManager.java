// Stand-in for the Qiniu Android SDK (its AutoZone asks Qiniu's cloud for upload hosts): posts each file over OkHttp to the qiniu.upload.url setting.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public UploadManager(Configuration config) {
    }

    /**
     * Uploads on a worker thread, then hands the given key, the outcome and the server's JSON to
     * the handler on the main thread. The options are not used.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, Object options) {
        new Thread(() -> {
            ResponseInfo info = syncPut(file, key, token, options);
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, info.response));
        }).start();
    }

    /**
     * Sends a multipart POST with the fields key, token and file to the address in the system
     * property qiniu.upload.url, and returns its outcome.
     */
    public ResponseInfo syncPut(File file, String key, String token, Object options) {
        String url = System.getProperty("qiniu.upload.url", "http://localhost:8480/qiniu/upload");
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", token);
            if (key != null) body.addFormDataPart("key", key);
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.get("application/octet-stream"), file));
            try (Response reply = CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
                String text = reply.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException notJson) {
                    // The answer stays null and, on failure, its text is the error.
                }
                String error = reply.isSuccessful() ? null : json != null ? json.optString("error", text) : text;
                return new ResponseInfo(reply.code(), error, json);
            }
        } catch (Exception e) {
            return new ResponseInfo(-1, e.toString(), null);
        }
    }
}
