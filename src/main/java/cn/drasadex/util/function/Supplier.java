package cn.drasadex.util.function;

/**
 * 代表一个结果的提供者，每次调用可以返回新的或相同的结果。
 *
 * @param <T> 结果的类型
 */
@FunctionalInterface
public interface Supplier<T> {

    T get();
}
