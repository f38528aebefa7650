/*
 * Turns calls on an annotated interface into HTTP requests through a dynamic proxy. Builder checks
 * that the type is an interface, gathers an optional interceptor, replacement handler and return
 * converter, and build() wraps a Delegate in a Proxy. Each call either goes wholly to the
 * replacement handler, is answered by identity when it is an Object method, or runs three steps:
 * parseMethod reads method annotations into a request and a raw path, parseParams applies the
 * arguments and fills path placeholders, and convertReturnValue sends or returns the request by
 * the declared return type.
 */
package cn.drasadex.http;

import cn.drasadex.http.annotation.Body;
import cn.drasadex.http.annotation.Field;
import cn.drasadex.http.annotation.GET;
import cn.drasadex.http.annotation.POST;
import cn.drasadex.http.annotation.POSTFile;
import cn.drasadex.http.annotation.POSTJson;
import cn.drasadex.http.annotation.Params;
import cn.drasadex.http.annotation.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class Delegate implements InvocationHandler {
    /**
     * When set, every proxied call, Object methods included, goes to this handler and no
     * annotation is read.
     */
    private final InvocationHandler handler;
    /**
     * Consulted after the request is fully built; a true result stops the request from being sent.
     */
    private final Interceptor<IRequest> interceptor;
    private final HTTPFactory factory;
    private final Convert convert;

    @SuppressWarnings("unchecked")
    private Delegate(Builder<?> builder) {
        this.interceptor = builder.interceptor;
        this.handler = builder.handler;
        this.factory = builder.factory;
        this.convert = builder.convert;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (this.handler != null) {
            return this.handler.invoke(proxy, method, args);
        }
        // Object methods never become requests: equals compares proxy identity, hashCode uses the
        // identity hash, and anything else, such as toString, runs on this Delegate.
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            return method.invoke(this, args);
        }
        // Carries the raw annotated path out of parseMethod so parseParams can fill its
        // placeholders before setting the final URL.
        final StringBuilder urlBuilder = new StringBuilder();
        final IRequest request = parseMethod(method.getDeclaredAnnotations(), urlBuilder);
        parseParams(method.getParameterAnnotations(), args, request, urlBuilder.toString());
        return convertReturnValue(request, method.getGenericReturnType());
    }


    /**
     * Starts from a GET request with an empty URL; each GET, POST, POSTJson or POSTFile annotation
     * overwrites path and method settings, so the last one iterated wins, and with none the path
     * stays empty. Params entries are gathered first and applied after the loop, a repeated key
     * keeping its later value.
     */
    private IRequest parseMethod(Annotation[] annotations, StringBuilder urlBuilder) {
        IRequest request = factory.url("");
        String path = "";
        HashMap<String, Object> paramMap = new HashMap<>();
        for (Annotation annotation : annotations) {
            if (annotation instanceof GET) {
                path = ((GET) annotation).value();
                request.url(path);
            } else if (annotation instanceof POST) {
                path = ((POST) annotation).value();
                request.url(path).method("POST");
            } else if (annotation instanceof POSTJson) {
                path = ((POSTJson) annotation).value();
                request.url(path).method("POST").contentType(IRequest.CONTENT_TYPE_JSON);
            } else if (annotation instanceof POSTFile) {
                path = ((POSTFile) annotation).value();
                request.url(path).method("POST").contentType(IRequest.CONTENT_TYPE_MULTIPART);
            } else if (annotation instanceof Params) {
                final String[] params = ((Params) annotation).value();
                for (String content : params) {
                    content = content.trim();
                    int index = content.indexOf(':');
                    // The ':' split is used unless ':' is absent or last, then '=' is tried under
                    // the same rule: "page:1" gives page=1, "a:b=c" gives a="b=c", "size=20" gives
                    // size=20, and "x:" throws.
                    if (index < 0 || index == content.length() - 1) {
                        index = content.indexOf('=');
                        if (index < 0 || index == content.length() - 1) {
                            throw new IllegalArgumentException("Params error " + content);
                        }
                    }
                    paramMap.put(content.substring(0, index), content.substring(index + 1));
                }
            }
        }
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        urlBuilder.append(path);
        return request;
    }

    private void parseParams(Annotation[][] annotations, final Object[] args, IRequest request, String url) {
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (args[i] != null) {
                    if (annotation instanceof Body) {
                        if (args[i] instanceof Map) {
                            Map<?, ?> map = (Map<?, ?>) args[i];
                            for (Map.Entry<?, ?> entry : map.entrySet()) {
                                request.p(String.valueOf(entry.getKey()), entry.getValue());
                            }
                        } else {
                            final Object bodyArg = args[i];
                            // RequestImpl.params(callback) calls onCall at once with its live
                            // parameter map, so Utils.getParams writes directly into the request.
                            request.params(new ICallback<Map<String, Object>>() {
                                @Override
                                public void onCall(Map<String, Object> params) {
                                    Utils.getParams(bodyArg, params);
                                }
                            });
                        }
                    } else if (annotation instanceof Field) {
                        request.p(((Field) annotation).value(), args[i]);
                    } else if (annotation instanceof Path) {
                        // String.replace swaps every occurrence: "/user/{id}/posts" with
                        // @Path("id") 42 becomes "/user/42/posts".
                        url = url.replace("{" + ((Path) annotation).value() + "}", String.valueOf(args[i]));
                    }
                }
            }
        }
        // Must follow the loop: it replaces the unfilled path that parseMethod set.
        request.url(url);
    }

    /**
     * Checks cases in order: interceptor stop, IRequest (returned unsent), String (sent on this
     * thread), IResponseCallback<T> (sent through the config), then the converter; any other type,
     * such as void or a raw IResponseCallback without a converter, ends in the final exception.
     */
    private Object convertReturnValue(final IRequest request, Type returnType) {

        if (interceptor != null && interceptor.isIntercept(request)) {
            // The declared return type must be parameterized here; its first type argument becomes
            // the callback's result type, and the request is cast to RequestImpl, the type the
            // factory creates.
            final ResponseCallbackImpl<?> callback = new ResponseCallbackImpl<>((RequestImpl) request, ((ParameterizedType) returnType).getActualTypeArguments()[0]);
            ((RequestImpl) request).config.callback(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                    }
                    callback.onError(IResponseCallback.ERROR_INTERCEPTOR, "interceptor break", null);
                }
            });
            return callback;
        } else if (returnType == IRequest.class) {
            return request;
        } else if (returnType == String.class) {
            // 同步接口
            try {
                return request.requestSync().string();
            } catch (Exception e) {
                throw new RuntimeException("request sync String error", e);
            }
        } else if (returnType instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) returnType;
            if (type.getRawType() == IResponseCallback.class) {
                return request.request(type.getActualTypeArguments()[0]);
            }
        }
        if (convert != null) {
            return convert.convert(request, returnType);
        }
        throw new RuntimeException("convert return type error");
    }

    public static class Builder<C> {
        private final Class<C> cls;
        private final HTTPFactory factory;
        private Interceptor<IRequest> interceptor;
        private InvocationHandler handler;
        private Convert convert;

        Builder(Class<C> cls, HTTPFactory factory) {
            // Proxy can implement only interfaces, so a class is rejected here rather than at
            // build().
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("clazz not interface");
            }
            this.factory = factory;
            this.cls = cls;
        }

        public Builder<C> interceptor(Interceptor<IRequest> interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder<C> invoke(InvocationHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder<C> returnValueConvert(Convert convert) {
            this.convert = convert;
            return this;
        }

        @SuppressWarnings("unchecked")
        public C build() {
            // Each build() makes a new Delegate from the builder's current settings, so later
            // builder changes do not reach proxies already built.
            return (C) Proxy.newProxyInstance(HTTP.class.getClassLoader(), new Class<?>[]{this.cls}, new Delegate(this));
        }
    }

}
