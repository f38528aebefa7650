/*
 * Fluent contract for building a typed chain of main- or IO-thread steps, then starting or closing
 * it.
 */
package cn.drasadex.util.flow;

import java.io.Closeable;

public interface IFlow<P> extends Closeable {
    <T> IFlow<T> main(IProcess<P, T> process);

    <T> IFlow<T> main(String tag, IProcess<P, T> process);

    <T> IFlow<T> io(IProcess<P, T> process);

    <T> IFlow<T> io(String tag, IProcess<P, T> process);

    void remove(String tag);

    Closeable start();

    @Override
    void close();
}
