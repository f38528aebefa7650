package cn.drasadex.http;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 请求接口
 */
public interface IRequest extends IRequestBody {

    /**
     * Passed to contentType, which RequestImpl stores as the Content-Type header; POSTJson and
     * HTTP.postJson use this value.
     */
    String CONTENT_TYPE_JSON = "application/json";
    /**
     * No shortcut here sets form encoding; a POST with no Content-Type header gets
     * config.contentType when it is sent.
     */
    String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    /**
     * Used by POSTFile and HTTP.postFile; File values in params are logged by absolute path rather
     * than content.
     */
    String CONTENT_TYPE_MULTIPART = "multipart/form-data";

    /*****************常用配置方法******************/

    /*****************URL与请求方式******************/
    /**
     * 切换网址
     *
     * @param url 网址
     * @return IRequest
     */
    IRequest url(String url);

    /**
     * 切换方法
     *
     * @param method 方法
     * @return IRequest
     */
    IRequest method(String method);

    /*****************Header配置******************/

    /**
     * 设置请求的Body类型
     *
     * @param contentType contentType类型
     * @return IRequest
     */
    IRequest contentType(String contentType);

    /*****************请求内容配置******************/

    /**
     * 批量操作请求Header
     *
     * @param callback 回掉
     * @return IRequest
     */
    IRequest header(ICallback<Map<String, String>> callback);

    /**
     * 添加key-value请求Header
     *
     * @param key   key
     * @param value value
     * @return IRequest
     */
    IRequest header(String key, String value);

    /**
     * 添加key-value请求Header
     *
     * @param key   key
     * @param value value
     * @return IRequest
     */
    IRequest h(String key, String value);

    /*****************Params配置******************/

    /**
     * 批量操作请求请求参数
     *
     * @param callback 回调
     * @return IRequest
     */
    IRequest params(ICallback<Map<String, Object>> callback);

    /**
     * 追加请求参数，等同于{@link #params(String, Object)}
     *
     * @param key   key
     * @param value value
     * @return IRequest
     */
    IRequest p(String key, Object value);

    /**
     * 添加key-value请求请求参数
     *
     * @param key   key
     * @param value value<T>
     * @return IRequest
     */
    IRequest params(String key, Object value);

    /*****************超时配置******************/

    /**
     * 设置 连接 超时 用法仅当你想针对个别请求微调超时
     *
     * @param connectedTimeout 连接时间
     * @return IRequest
     */
    IRequest connectedTimeout(long connectedTimeout);

    /**
     * 设置 读写 超时，用法仅当你想针对个别请求微调超时
     *
     * @param readTimeout 读写时间
     * @return IRequest
     */
    IRequest readTimeout(long readTimeout);

    /**
     * 设置 缓存 超时，用法仅当你想针对个别请求微调超时
     *
     * @param cacheTimeout 缓存时间
     * @return IRequest
     */
    IRequest cacheTimeout(long cacheTimeout);

    /**
     * 请求的标签
     *
     * @param tag String
     * @return IRequest
     */
    IRequest tag(String tag);

    /**
     * 添加拦截器
     *
     * @param interceptor 拦截器
     * @return IRequest
     */
    IRequest interceptorRequest(Interceptor<IRequestBody> interceptor);

    /**
     * copy 一个 IRequest 对象
     *
     * @return requestImpl
     */
    IRequest copy();
    /*****************请求结果******************/

    /**
     * 同步方式获取结果 不建议使用
     *
     * @return Response
     * @throws Exception Exception
     */
    IResponse requestSync() throws Exception;

    /**
     * 通过异步方式获取结果
     *
     * @return IResponseCallback<String>
     */
    <V> IResponseCallback<V> request();

    <V> IResponseCallback<V> request(TypeToken<V> tToken);

    <V> IResponseCallback<V> request(Class<V> clazz);

    <V> IResponseCallback<V> request(Type type);
}
