/*
 * Sends one request body and returns the response; close releases what the sender holds.
 */
package cn.drasadex.http;

import java.io.Closeable;
import java.io.IOException;

public interface IRealRequest extends Closeable {
    IResponse sendRequest(IRequestBody body) throws Exception;

    /**
     * 释放资源
     */
    @Override
    void close() throws IOException;
}
