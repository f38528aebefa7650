/*
 * Handle a running step uses to read its input and advance the chain.
 */
package cn.drasadex.util.flow;

public interface INode<P, T> {
    P getParams();

    String getTag();

    boolean isMain();

    void next(String tag, Object param);

    void next(T param);

    void next();

    void close();

    void remove(String tag);
}
