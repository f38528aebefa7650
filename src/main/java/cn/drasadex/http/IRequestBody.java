package cn.drasadex.http;

import java.util.HashMap;

/**
 * View handed to the transport; RequestImpl's getters return copies after applying config
 * defaults, so edits to returned maps are not sent.
 */
public interface IRequestBody {

    /**
     * 获取URL请求路径
     *
     * @return URL请求路径
     */
    String getUrl();

    /**
     * 获取请求方法
     *
     * @return String
     */
    String getMethod();

    /**
     * 发布更新进度
     *
     * @param progress 已经读取百分比
     */
    void publishProgress(float progress);

    /**
     * 获取请求的Header
     *
     * @return HashMap<String, String>
     */
    HashMap<String, String> getHeader();

    /**
     * 获取请求的Params
     *
     * @return HashMap<String, Object>
     */
    HashMap<String, Object> getParams();

    /**
     * 获取读写超时
     *
     * @return long
     */
    long getReadTimeout();

    /**
     * 获取连接超时
     *
     * @return long
     */
    long getConnectedTimeout();

    /**
     * 获取缓存超时
     *
     * @return long
     */
    long getCacheTimeout();

    /**
     * tag
     *
     * @return String
     */
    String getTag();

}
