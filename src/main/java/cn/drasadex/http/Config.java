package cn.drasadex.http;

import cn.drasadex.util.Platform;
import cn.drasadex.util.ThreadUtils;
import cn.drasadex.util.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Settings shared by every request of one HTTPFactory: base url, default headers and params,
 * timeouts, the response parser, the transport, the worker and the callback thread.
 */
public class Config implements ILog {
    private static final String TAG = "HTTP";

    /**
     * Used by the static HTTP shortcuts. A transport loaded by name registers itself here.
     */
    public static final Config defaultConfig = new Config();

    /**
     * Prefixed to every url that has no scheme; null leaves urls unchanged.
     */
    public String baseUrl;
    /**
     * Added to each request unless the request sets the same key itself.
     */
    public final Map<String, String> headers = new ConcurrentHashMap<>();
    public final Map<String, Object> params = new ConcurrentHashMap<>();
    /**
     * Sent as Content-Type by a POST that sets none.
     */
    public String contentType = IRequest.CONTENT_TYPE_FORM;
    /**
     * Milliseconds.
     */
    public long readTimeout = 10_000;
    public long connectedTimeout = 10_000;
    @SuppressWarnings("rawtypes")
    public IParseResponse iParseResponse;
    public IRealRequestFactory realRequestFactory;
    /**
     * Runs requests; callbacks go to the main thread.
     */
    public Executor executor = ThreadUtils.getIOPool();
    public boolean openLog;

    /**
     * "user/1" with base "http://host/api/" gives "http://host/api/user/1"; a url with a scheme is
     * kept as it is.
     */
    public String fixUrl(String url) {
        if (url == null) url = "";
        if (baseUrl == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/") && !url.isEmpty()) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }

    public void applyHeader(Map<String, String> header) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (!header.containsKey(entry.getKey())) header.put(entry.getKey(), entry.getValue());
        }
    }

    public void applyParams(Map<String, Object> param) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!param.containsKey(entry.getKey())) param.put(entry.getKey(), entry.getValue());
        }
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void callback(Runnable runnable) {
        Platform.runMain(runnable);
    }

    /**
     * Null when no transport is registered; the request then fails with ERROR_REQUEST.
     */
    public IRealRequest getRealRequest() {
        return realRequestFactory == null ? null : realRequestFactory.generateRealRequest();
    }

    @Override
    public boolean isOpenLog() {
        return openLog;
    }

    @Override
    public void d(String msg) {
        if (openLog) Platform.logger().log(Logger.DEBUG, TAG, msg);
    }

    @Override
    public void w(String msg, Throwable t) {
        if (openLog) Platform.logger().log(Logger.WARN, TAG, msg, t);
    }
}
