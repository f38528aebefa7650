// Stand-in for okhttputils (com.zhy:okhttputils, not served): one builder for GET and string POST requests.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {

    public static final int GET = 0;
    public static final int POST_STRING = 1;

    private final int kind;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    private String content;
    private MediaType mediaType;

    public OkHttpRequestBuilder(int kind) {
        this.kind = kind;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    /** Query parameters of a GET. */
    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /** Body of a postString() request. */
    public OkHttpRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public OkHttpRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (kind == GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(query.build()).get();
        } else {
            builder.url(url).post(RequestBody.create(mediaType != null ? mediaType
                    : MediaType.get("text/plain; charset=utf-8"), content));
        }
        return new RequestCall(builder.build());
    }
}
