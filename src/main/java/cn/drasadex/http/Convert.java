package cn.drasadex.http;

import java.lang.reflect.Type;

/**
 * Turns a built request into an interface method's return value when the return type is none of
 * IRequest, String or IResponseCallback.
 */
public interface Convert {
    Object convert(IRequest request, Type returnType);
}
