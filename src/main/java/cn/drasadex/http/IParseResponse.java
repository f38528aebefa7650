/*
 * Turns a raw response into a typed result, as FileParse does.
 */
package cn.drasadex.http;

import java.lang.reflect.Type;

public interface IParseResponse<V> {
    IParseResult<V> parse(String tag, IResponse response, Type returnType, IRequestBody requestBody) throws Throwable;
}
