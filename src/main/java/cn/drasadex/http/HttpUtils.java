package cn.drasadex.http;

/**
 * Has no members; being package-private it cannot be used outside cn.drasadex.http.
 */
class HttpUtils {
}
