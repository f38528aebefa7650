package cn.drasadex.http;

/**
 * @param <V> 回调的结果
 * @param <B> 当前所依赖的对象
 */
public interface IBind<V, B> {
    /**
     * 绑定对象
     *
     * @param callback callback
     * @return B
     */
    B bind(IResponseCallback<V> callback);
}
