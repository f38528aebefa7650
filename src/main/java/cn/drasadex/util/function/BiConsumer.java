package cn.drasadex.util.function;

import java.util.Objects;

/**
 * 表示接受两个输入参数的操作，并且不返回结果。这是{@link Consumer}的两种输入参数类型特化。与大多数其他功能接口一样，
 * {@code BiConsumer}期望该操作是有副作用的。
 * <p>这是一个函数接口，其抽象方法是
 * {@link #accept(Object, Object)}.
 *
 * @param <T> the type of the first argument to the operation
 * @param <U> the type of the second argument to the operation
 * @see Consumer
 */
@FunctionalInterface
public interface BiConsumer<T, U> {
    /**
     *对给定的参数执行此操作。
     */
    void accept(T t, U u);

    /**
     * 返回一个{@code BiConsumer}，它顺序执行{@code t}
     *对输入执行此操作，随后执行{@code after}操作。异常
     *中的任何一个运行操作可以传递给*呼叫方。
     *如果执行任何一个操作会抛出异常，
     *之后不执行运行操作。
     * */
    default BiConsumer<T, U> andThen(BiConsumer<? super T, ? super U> after) {
        // A null after is rejected here, when composing, not later when the result is called.
        Objects.requireNonNull(after);

        // Both get the same arguments. If this throws, after is not run.
        return (l, r) -> {
            accept(l, r);
            after.accept(l, r);
        };
    }
}
