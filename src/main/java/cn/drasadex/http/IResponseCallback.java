package cn.drasadex.http;

import java.io.Closeable;
import java.io.IOException;

/**
 * Handle returned by IRequest.request; listeners are registered on it and close() releases its
 * resources.
 */
public interface IResponseCallback<V> extends Closeable {

    String ERROR_UNKNOWN = "-1";
    /**
     * Used by RequestImpl for any exception other than ResponseException while sending.
     */
    String ERROR_REQUEST = "-1001";
    String ERROR_PARSE = "-1002";
    String ERROR_NO_PARSE = "-1003";
    /**
     * Reported when either the RequestImpl request interceptor or the Delegate interceptor stops a
     * request.
     */
    String ERROR_INTERCEPTOR = "-1004";
    String ERROR_CONNECT = "-1005";
    String CANCEL = "-1006";

    /**
     * 请求执行之前进行回调，该回调处于非UI线程
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> before(ICallback<IResponseCallback<V>> callback);

    /**
     * 请求返回我们的 code不为200
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> error(ICallback<IParseResult<?>> callback);

    /**
     * 请求返回，已经通过 ParseResponse和ParseResult处理
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> success(ICallback<IParseResult<V>> callback);

    /**
     * 不经过ParseResponse直接返回的结果
     * 由于数据流直接给开发者处理，如果不及时关闭流会导致资源不能释放
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> successIO(ICallback<IParseResult<V>> callback);

    /**
     * 请求完成
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> complete(ICallback<IParseResult<V>> callback);

    /**
     * 当返回数据是IO流时，对这个流处理的进度回调。
     *
     * @param callback 回调
     * @return IResponseCallback
     */
    IResponseCallback<V> progress(ICallback<IParseResult<Float>> callback);

    /**
     * 拦截请求的回调
     *
     * @param interceptor Interceptor
     * @return IResponseCallback
     */
    IResponseCallback<V> interceptorResponse(Interceptor<IParseResult<V>> interceptor);

    /**
     * 自定义解析返回数据，自行对返回的IResponse处理
     * 该值存在，before error success successIO progress
     * 则不生效
     *
     * @param parseResponse IParseResponse
     * @return IResponseCallback
     */
    IResponseCallback<V> parseResponse(IParseResponse<V> parseResponse);

    /**
     * 为当前的请求绑定一个标签
     *
     * @param tag 标签
     * @return IResponseCallback
     */
    IResponseCallback<V> tag(String tag);

    /**
     * 绑定对象，可以指定回调的线程是主线程
     *
     * @param bind IBind
     * @param <B>  B
     * @return B
     */
    <B> B bind(IBind<V, B> bind);

    /**
     * 当Close后将会进行解析的释放，可能导致读不到
     * complete 和 successIO 回调内容
     * 该方法主要用于取消请求后主动释放资源
     *
     * @throws IOException IOException
     */
    @Override
    void close() throws IOException;

}
