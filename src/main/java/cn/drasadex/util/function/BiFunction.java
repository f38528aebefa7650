package cn.drasadex.util.function;

/**
 * 代表一个接受两个参数并产生一个结果的函数。
 *
 * @param <T> 第一个参数的类型
 * @param <U> 第二个参数的类型
 * @param <R> 结果的类型
 */
@FunctionalInterface
public interface BiFunction<T, U, R> {

    R apply(T t, U u);
}
