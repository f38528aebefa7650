package cn.drasadex.util.function;

import java.util.Objects;

/**
 *代表一个 操作接受单个输入参数并且不返回结果。与大多数其他功能接口不同
 * {@code Consumer}假定该操作产生了一个副作用。
 * <p>这是一个函数接口，其抽象方法是
 * {@link #accept(Object)}.
 *
 * @param <T> the type of the input to the operation
 */
@FunctionalInterface
public interface Consumer<T> {

    /**
     * 对给定的参数执行此操作。
     */
    void accept(T t);

    /**
     * 返回一个{@code Consumer}，它顺序执行{@code this}
     * 在输入上并且随后对输入执行操作
     * {@code after}。如果执行任何一个出现异常
     * 操作时，传递给调用方，然后再执行运行操作
     *都不做
     */
    default Consumer<T> andThen(Consumer<? super T> after) {
        // A null after fails at composition time.
        Objects.requireNonNull(after);
        // If this accept throws, after never sees the input.
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
