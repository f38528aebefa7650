/*
 * Functional interface mapping one value to a result, with default methods chaining it before or
 * after another function and a static identity.
 */
package cn.drasadex.util.function;

import java.util.Objects;

/**
 * 代表一个 基于lambda的功能 ，它接受一个参数并产生一个结果。
 *
 * <p>这是一个函数接口，其抽象方法是{@link #apply(Object)}。
 *
 *  @param <T>应用作为该函数的输入参数的类型
 * @param <R>函数结果的类型
 */
@FunctionalInterface
public interface Function<T, R> {

    /**
     * 将此函数应用于给定参数
     */
    R apply(T t);

    /**
     * 返回一个函数，该函数首先将{@code before}函数应用于其输入，然后将此函数应用于结果。
     * 如果对任一函数的求值引发异常，则该函数将转发到对组合函数的调用者。
     */
    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before);
        return (V v) -> apply(before.apply(v));
    }




    /**
     * With f = x+1 and g = x*2, f.andThen(g) applied to 3 gives 8, while f.compose(g) applied to 3
     * gives 7.
     */
    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (T t) -> after.apply(apply(t));
    }

    /**
     * 返回一个函数，该函数始终返回其输入参数。
     * */
    static <T> Function<T, T> identity() {
        return t -> t;
    }
}
