// Stand-in for okhttputils (com.zhy:okhttputils, not served): holds the OkHttp client and starts the request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpUtils instance;

    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    /** Every request made after this call goes through the given client. */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client != null ? client : new OkHttpClient());
        return instance;
    }

    public static synchronized OkHttpUtils getInstance() {
        return instance != null ? instance : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(OkHttpRequestBuilder.GET);
    }

    public static OkHttpRequestBuilder postString() {
        return new OkHttpRequestBuilder(OkHttpRequestBuilder.POST_STRING);
    }
}
