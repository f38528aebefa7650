/*
 * Creates requests and proxy builders that all share one Config: url returns a new RequestImpl,
 * GET unless another method is given, and getDelegateBuilder passes this factory so proxied
 * interfaces build requests the same way. FileParse is a response parser that streams the response
 * body into a file, reporting progress through the request body and returning the file on success.
 */
package cn.drasadex.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public class HTTPFactory {
    private final Config config;

    public static HTTPFactory create(Config config) {
        return new HTTPFactory(config);
    }

    private HTTPFactory(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return this.config;
    }

    public IRequest url(String url, String method) {
        return new RequestImpl(config, url).method(method);
    }

    public IRequest url(String url) {
        return url(url, "GET");
    }

    public <C> Delegate.Builder<C> getDelegateBuilder(Class<C> clazz) {
        return new Delegate.Builder<C>(clazz, this);
    }


    public static class FileParse implements IParseResponse<File> {

        private final String filePath;

        public FileParse(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Recreates the file empty, copies the stream in 10 KB chunks, and publishes progress 0
         * before, 1 after, and in between at most once per 500 ms.
         */
        @Override
        public IParseResult<File> parse(String tag, IResponse response, Type returnType, IRequestBody body) throws Throwable {
            final File dst = new File(filePath);
            FileOutputStream outputStream = null;
            try {
                // 创建文件并清空内容
                if (dst.exists()) {
                    dst.delete();
                }
                dst.createNewFile();

                outputStream = new FileOutputStream(dst);
                long length = response.getContentLength();
                // 获取响应数据流
                InputStream inputStream = response.byteStream();
                byte[] buffer = new byte[1024 * 10];
                int len;
                long timeMill = System.currentTimeMillis(); // 控制进度回调频率
                long readBytes = 0;

                if (body != null) {
                    body.publishProgress(0);
                }

                while ((len = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, len);
                    readBytes += len;

                    // Progress is bytes read divided by the content length, e.g. 2,500,000 of
                    // 10,000,000 gives 0.25; a length of 0 is first turned into -1.
                    if (System.currentTimeMillis() - timeMill > 500) {
                        timeMill = System.currentTimeMillis();
                        if (body != null) {
                            if (length == 0) {
                                length = -1;
                            }
                            body.publishProgress(readBytes * 1.0f / length);
                        }
                    }
                }
                outputStream.close();
                if (body != null) {
                    body.publishProgress(1);
                }
            } catch (Throwable e) {
                // 保证文件正确性
                if (outputStream != null) {
                    // On any failure the stream is closed and the partial file deleted before the
                    // same throwable is rethrown; on every path the finally block closes the
                    // response.
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (dst.exists()) {
                    dst.delete();
                }
                throw e;
            } finally {
                // 释放资源
                response.close();
            }
            return Result.success(dst);
        }
    }
}
