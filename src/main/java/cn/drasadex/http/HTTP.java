/*
 * Static front door over one shared factory built from Config.defaultConfig: get, post, postJson
 * and postFile create requests with method and content type preset, and createBuilder returns
 * interface-proxy builders using the same factory.
 */
package cn.drasadex.http;

public final class HTTP {
    private static final HTTPFactory defaultFactory = HTTPFactory.create(Config.defaultConfig);

    static {
        // Class.forName initializes the named class when it is on the classpath; if it is missing
        // the exception is ignored and loading carries on.
        try {
            // 加载 OkHttp 实现（如果存在）
            Class.forName("cn.drasadex.http.okhttp.OkHttpRealRequest");
        } catch (ClassNotFoundException e) {
        }
    }

    public static HTTPFactory getDefaultFactory() {
        return defaultFactory;
    }

    public static Config getConfig() {
        return defaultFactory.getConfig();
    }

    public static IRequest url(String url, String method) {
        return defaultFactory.url(url, method);
    }

    public static IRequest get(String url) {
        return url(url, "GET");
    }

    public static IRequest post(String url) {
        return url(url, "POST");
    }

    public static IRequest postJson(String url) {
        return post(url).contentType(IRequest.CONTENT_TYPE_JSON);
    }

    public static IRequest postFile(String url) {
        return post(url).contentType(IRequest.CONTENT_TYPE_MULTIPART);
    }

    public static <C> Delegate.Builder<C> createBuilder(Class<C> clazz) {
        return defaultFactory.<C>getDelegateBuilder(clazz);
    }

    public static HTTPFactory.FileParse newFileParse(String filePath) {
        return new HTTPFactory.FileParse(filePath);
    }
}
