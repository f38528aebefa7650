// Stand-in for okhttputils (com.zhy:okhttputils, not served): runs a built request on OkHttp and reports to the Callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Timeouts in milliseconds for this request only; 0 keeps the client's. */
    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public Call getCall() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        return client.newCall(request);
    }

    /**
     * Sends the request. The reply is parsed on OkHttp's worker thread; onResponse or onError,
     * then onAfter, run on the main thread. A status outside 200-299 is an error.
     */
    public <T> void execute(Callback<T> callback) {
        getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(callback, call, new IOException("Canceled"));
                    } else if (!response.isSuccessful()) {
                        fail(callback, call, new IOException("Request failed with HTTP " + response.code()));
                    } else {
                        T result = callback.parseNetworkResponse(response, 0);
                        onMain(() -> {
                            callback.onResponse(result, 0);
                            callback.onAfter(0);
                        });
                    }
                } catch (Exception e) {
                    fail(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(Callback<?> callback, Call call, Exception e) {
        onMain(() -> {
            callback.onError(call, e, 0);
            callback.onAfter(0);
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
