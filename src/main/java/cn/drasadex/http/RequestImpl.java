/*
 * Mutable, chainable description of one HTTP request that also serves as the IRequestBody given to
 * the sender. request(Type) creates a ResponseCallbackImpl, keeps it so publishProgress can reach
 * it, and submits the send through config.execute, while requestSync sends on the calling thread.
 * Both go through the private request(IRealRequest), which adds a default POST Content-Type, logs,
 * and calls sendRequest(this). Getters blend in config defaults: headers and params through the
 * config's apply methods, timeouts when left negative.
 */
package cn.drasadex.http;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class RequestImpl implements IRequest, IRequestBody {

    /**
     * Shared across all instances, so generated tags run tag-1, tag-2 and so on in the order
     * getTag is first called on untagged requests.
     */
    private static final AtomicInteger mId = new AtomicInteger(0);
    private static final String TAG = "HTTPRequest";
    /**
     * Set by request(Type) and replaced by each later call; until then publishProgress drops
     * progress.
     */
    private ResponseCallbackImpl<?> mResponseCallback;
    final Config config;
    private final HashMap<String, String> mHeader = new HashMap<>();
    private final HashMap<String, Object> mParams = new HashMap<>();
    /**
     * Kept already passed through config.fixUrl; the GET query string is added only in getUrl.
     */
    private String mUrl;
    private Interceptor<IRequestBody> interceptor;
    private String mMethod = "GET";
    /**
     * A negative value means not set: read and connect timeouts then come from the config, while
     * cacheTimeout is returned as is.
     */
    private long readTimeout = -1;
    private long connectedTimeout = -1;
    private long cacheTimeout = -1;
    private String mTag;


    RequestImpl(Config config, String url) {
        this.config = config;
        mUrl = config.fixUrl(url);
    }

    @Override
    public IRequest url(String url) {
        this.mUrl = this.config.fixUrl(url);
        return this;
    }

    @Override
    public IRequest method(String method) {
        this.mMethod = method;
        return this;
    }

    @Override
    public IRequest contentType(String contentType) {
        return header("Content-Type", contentType);
    }

    @Override
    public IRequest header(ICallback<Map<String, String>> callback) {
        // The callback gets the live map, not a copy, so its edits stay; a null callback is
        // ignored.
        if (callback != null) callback.onCall(mHeader);
        return this;
    }

    @Override
    public IRequest header(String key, String value) {
        mHeader.put(key, value);
        return this;
    }

    @Override
    public IRequest h(String key, String value) {
        return header(key, value);
    }

    @Override
    public IRequest params(ICallback<Map<String, Object>> callback) {
        if (callback != null) callback.onCall(mParams);
        return this;
    }

    @Override
    public IRequest params(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    @Override
    public IRequest p(String key, Object value) {
        return params(key, value);
    }

    @Override
    public IRequest connectedTimeout(long connectedTimeout) {
        this.connectedTimeout = connectedTimeout;
        return this;
    }

    @Override
    public IRequest readTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    @Override
    public IRequest cacheTimeout(long cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
        return this;
    }

    @Override
    public IRequest tag(String tag) {
        this.mTag = tag;
        return this;
    }


    @Override
    public IRequest interceptorRequest(Interceptor<IRequestBody> interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Skips the request interceptor and creates no callback; the returned response is left open
     * for the caller.
     */
    @Override
    public IResponse requestSync() throws Exception {
        return request(config.getRealRequest());
    }

    @Override
    public <V> IResponseCallback<V> request() {
        return request((Type) String.class);
    }

    @Override
    public <V> IResponseCallback<V> request(TypeToken<V> tToken) {
        return request(tToken.getType());
    }

    @Override
    public <V> IResponseCallback<V> request(final Class<V> clazz) {
        return request((Type) clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> IResponseCallback<V> request(final Type returnType) {
        final ResponseCallbackImpl<V> callback = new ResponseCallbackImpl<V>(this, returnType);
        // Each call replaces the stored callback, so progress goes to the newest one.
        mResponseCallback = callback;
        config.execute(new Runnable() {
            @Override
            public void run() {
                // Cancellation is checked only here, before anything is sent.
                if (callback.isCancel) {
                    callback.onCancel();
                    return;
                }
                IRealRequest realRequest = null;
                IResponse mResponse = null;
                try {
                    try {
                        // A request-level interceptor stop becomes a ResponseException so the
                        // first catch reports it with ERROR_INTERCEPTOR.
                        if (interceptor != null && interceptor.isIntercept(RequestImpl.this)) {
                            throw new ResponseException(IResponseCallback.ERROR_INTERCEPTOR, "interceptor break", null);
                        }
                        callback.onBefore();
                        realRequest = config.getRealRequest();
                        callback.realRequest = realRequest;
                        mResponse = request(realRequest);
                        callback.response(mResponse);
                    } catch (ResponseException e) {
                        callback.onError(e.code(), e.getMessage(), e.getCause());
                    } catch (Exception e) {
                        // Any other failure, including a null real request, is reported as
                        // ERROR_REQUEST.
                        callback.onError(IResponseCallback.ERROR_REQUEST, e.getMessage(), e);
                    }
                } finally {
                    // Response and real request are closed after callback.response returns or an
                    // error is reported, so the response has to be read inside that call.
                    Utils.safeClose(mResponse);
                    Utils.safeClose(realRequest);
                }
            }
        });
        return (IResponseCallback<V>) callback;
    }

    private IResponse request(IRealRequest realRequest) throws Exception {
        if (realRequest == null) {
            throw new NullPointerException("IRealRequestFactory not implement or IRealRequest is null");
        }
        // Checked against getHeader, which runs the config's applyHeader first; only when no
        // Content-Type is then present does POST get config.contentType.
        if ("POST".equalsIgnoreCase(this.mMethod) && !this.getHeader().containsKey("Content-Type")) {
            this.header("Content-Type", this.config.contentType);
        }
        if (this.config.isOpenLog()) {
            this.config.d("request===> url: " + this.getUrl());
            this.config.d("request===> method: " + this.mMethod);
            this.config.d("request===> connectedTimeout: " + this.getConnectedTimeout() + "ms");
            this.config.d("request===> readTimeout: " + this.getReadTimeout() + "ms");
            for (Map.Entry<String, String> entry : this.getHeader().entrySet()) {
                this.config.d("request===> header: " + entry.getKey() + "=" + entry.getValue());
            }
            for (Map.Entry<String, Object> entry : this.getParams().entrySet()) {
                // File parameters are logged by absolute path rather than by toString.
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    this.config.d("request===> params: " + entry.getKey() + "=" + file.getAbsolutePath());
                } else {
                    this.config.d("request===> params: " + entry.getKey() + "=" + entry.getValue());
                }
            }
        }
        return realRequest.sendRequest(this);
    }

    @Override
    public String getUrl() {
        // Only GET with parameters builds a query: "/list" with page=1 gives "/list?" followed by
        // Utils.mapToGetUrlString of the params, and a URL already holding '?' gets that string
        // appended without adding one. Other methods return the URL unchanged and leave params to
        // the sender.
        if ("GET".equalsIgnoreCase(this.mMethod) && !this.mParams.isEmpty()) {
            if (this.mUrl.contains("?")) {
                return this.mUrl + Utils.mapToGetUrlString(this.getParams());
            } else {
                return this.mUrl + "?" + Utils.mapToGetUrlString(this.getParams());
            }
        } else {
            return this.mUrl;
        }

    }

    @Override
    public String getMethod() {
        return mMethod;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // applyParams runs on the internal map at every call, so config values are written into
        // this request; the caller receives a copy that does not affect it.
        this.config.applyParams(mParams);
        return new HashMap<>(mParams);
    }

    @Override
    public HashMap<String, String> getHeader() {
        this.config.applyHeader(mHeader);
        return new HashMap<>(mHeader);
    }

    @Override
    public long getReadTimeout() {
        // Zero counts as set and is returned; only negative values fall back.
        return this.readTimeout < 0 ? this.config.readTimeout : this.readTimeout;
    }

    @Override
    public long getConnectedTimeout() {
        return this.connectedTimeout < 0 ? this.config.connectedTimeout : this.connectedTimeout;
    }

    @Override
    public long getCacheTimeout() {
        return this.cacheTimeout;
    }

    @Override
    public void publishProgress(float progress) {
        ResponseCallbackImpl<?> callback = this.mResponseCallback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    public String getTag() {
        // The tag is assigned lazily on first read and then stays fixed.
        if (this.mTag == null) {
            this.mTag = "tag-" + mId.incrementAndGet();
        }
        return this.mTag;
    }

    /**
     * The copy shares the tag (generating one first if absent), interceptor and timeouts, gets its
     * own header and param maps holding the same values, and starts with no callback.
     */
    @Override
    public IRequest copy() {
        RequestImpl request = new RequestImpl(this.config, this.mUrl);
        request.mTag = this.getTag();
        request.mMethod = this.mMethod;
        request.interceptor = this.interceptor;
        request.cacheTimeout = this.cacheTimeout;
        request.readTimeout = this.readTimeout;
        request.connectedTimeout = this.connectedTimeout;
        request.mParams.putAll(this.mParams);
        request.mHeader.putAll(this.mHeader);
        return request;
    }
}
