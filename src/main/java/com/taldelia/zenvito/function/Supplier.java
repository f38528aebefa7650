package com.taldelia.zenvito.function;

/**
 * 表示要提供一个对象。 这是一个函数接口，其功能方法 {@link #get()} 。
 *
 * @param <T> 此供应商提供的结果的类型。
 */
public interface Supplier<T> {

    /**
     * 获得给定的结果
     *
     * @return 它提供了一个结果。
     */
    T get();
}
