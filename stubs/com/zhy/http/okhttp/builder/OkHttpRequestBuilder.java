// Stand-in for okhttputils (com.zhy:okhttputils, not served): one builder for GET, form POST, string POST and file POST requests.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {

    public static final int GET = 0;
    public static final int POST_FORM = 1;
    public static final int POST_STRING = 2;
    public static final int POST_FILE = 3;

    private final int kind;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    private Object tag;
    private String content;
    private File file;
    private MediaType mediaType;

    public OkHttpRequestBuilder(int kind) {
        this.kind = kind;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public OkHttpRequestBuilder headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public OkHttpRequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Query parameters of a GET, fields of a form POST. */
    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public OkHttpRequestBuilder addParams(String name, String value) {
        params.put(name, value);
        return this;
    }

    /** Body of a postString() request. */
    public OkHttpRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    /** Body of a postFile() request. */
    public OkHttpRequestBuilder file(File file) {
        this.file = file;
        return this;
    }

    public OkHttpRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        switch (kind) {
            case GET:
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query.addQueryParameter(param.getKey(), param.getValue());
                }
                builder.url(query.build()).get();
                break;
            case POST_FORM:
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                builder.url(url).post(form.build());
                break;
            case POST_STRING:
                builder.url(url).post(RequestBody.create(mediaType != null ? mediaType
                        : MediaType.get("text/plain; charset=utf-8"), content));
                break;
            default:
                builder.url(url).post(RequestBody.create(mediaType != null ? mediaType
                        : MediaType.get("application/octet-stream"), file));
        }
        return new RequestCall(builder.build());
    }
}
