// Stand-in for okhttputils (com.zhy:okhttputils, not served): holds the OkHttp client and starts the request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.Call;
import okhttp3.Dispatcher;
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

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder(OkHttpRequestBuilder.POST_FORM);
    }

    public static OkHttpRequestBuilder postString() {
        return new OkHttpRequestBuilder(OkHttpRequestBuilder.POST_STRING);
    }

    public static OkHttpRequestBuilder postFile() {
        return new OkHttpRequestBuilder(OkHttpRequestBuilder.POST_FILE);
    }

    /** Cancels the queued and running requests that were built with this tag. */
    public void cancelTag(Object tag) {
        Dispatcher dispatcher = client.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
