package cn.drasadex.http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Closeable; RequestImpl closes it after its callback's response() returns and FileParse closes it
 * in finally, so its stream must be read before then.
 */
public interface IResponse extends Closeable {

    // 判断是否成功
    boolean isSuccess();

    // 如果不成功。尝试获取异常信息，可能为空
    Throwable throwable();

    /**
     * http请求返回码
     *
     * @return int
     */
    int code();

    /**
     * http请求返回描述
     *
     * @return String
     */
    String message();

    /**
     * 内容长度
     * @return long
     */
    long getContentLength();

    /**
     * http请求返回头部
     *
     * @return Map<String, List<String>>
     */
    Map<String, List<String>> getHeaders();

    /**
     * 原始请求返回内容，不同的实现都不同
     *
     * @return Object
     */
    Object getRawResponse();

    /**
     * 获取字节流，需要手动处理流
     *
     * @return InputStream
     */
    InputStream byteStream();

    /**
     * 获取字节数组
     *
     * @return byte[]
     * @throws IOException IOException
     */
    byte[] bytes() throws IOException;

    /**
     * 获取字符串
     *
     * @return String
     * @throws IOException IOException
     */
    String string() throws IOException;

}
