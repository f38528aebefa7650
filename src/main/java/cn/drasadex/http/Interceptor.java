package cn.drasadex.http;

/**
 * Returning true stops the request; RequestImpl then reports ERROR_INTERCEPTOR instead of sending.
 */
public interface Interceptor<T> {
    /**
     * @param o 要拦截的bean
     * @return 返回true为拦截。 不执行
     */
    boolean isIntercept(T o);
}
