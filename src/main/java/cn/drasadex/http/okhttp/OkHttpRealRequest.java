package cn.drasadex.http.okhttp;

import cn.drasadex.http.Config;
import cn.drasadex.http.IRealRequest;
import cn.drasadex.http.IRequest;
import cn.drasadex.http.IRequestBody;
import cn.drasadex.http.IResponse;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp transport. HTTP loads this class by name; loading it registers it with
 * Config.defaultConfig. Each instance sends one request, and close() cancels it.
 */
public class OkHttpRealRequest implements IRealRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static {
        Config.defaultConfig.realRequestFactory = OkHttpRealRequest::new;
    }

    private volatile Call call;

    @Override
    public IResponse sendRequest(IRequestBody body) throws Exception {
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(body.getConnectedTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(body.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(body.getUrl());
        Map<String, String> header = body.getHeader();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        String method = body.getMethod().toUpperCase();
        // GET and HEAD carry their params in the url (RequestImpl.getUrl); other methods send them
        // as a body shaped by the Content-Type header.
        if ("GET".equals(method) || "HEAD".equals(method)) {
            builder.method(method, null);
        } else {
            builder.method(method, requestBody(header.get("Content-Type"), body.getParams()));
        }
        call = client.newCall(builder.build());
        return new OkHttpResponse(call.execute());
    }

    private static RequestBody requestBody(String contentType, Map<String, Object> params) {
        String type = contentType == null ? "" : contentType;
        if (type.startsWith(IRequest.CONTENT_TYPE_JSON)) {
            return RequestBody.create(MediaType.parse(type), new JSONObject(params).toString());
        }
        if (type.startsWith(IRequest.CONTENT_TYPE_MULTIPART)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(value));
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form.build();
    }

    @Override
    public void close() {
        Call call = this.call;
        if (call != null) call.cancel();
    }

    private static class OkHttpResponse implements IResponse {
        private final Response response;

        OkHttpResponse(Response response) {
            this.response = response;
        }

        @Override
        public boolean isSuccess() {
            return response.isSuccessful();
        }

        @Override
        public Throwable throwable() {
            return null;
        }

        @Override
        public int code() {
            return response.code();
        }

        @Override
        public String message() {
            return response.message();
        }

        @Override
        public long getContentLength() {
            ResponseBody body = response.body();
            return body == null ? -1 : body.contentLength();
        }

        @Override
        public Map<String, List<String>> getHeaders() {
            return response.headers().toMultimap();
        }

        @Override
        public Object getRawResponse() {
            return response;
        }

        @Override
        public InputStream byteStream() {
            return response.body().byteStream();
        }

        @Override
        public byte[] bytes() throws IOException {
            return response.body().bytes();
        }

        @Override
        public String string() throws IOException {
            return response.body().string();
        }

        @Override
        public void close() {
            response.close();
        }
    }
}
