package cn.drasadex.util.function;

import java.util.Objects;

/**
 *表示一个接受一个参数的布尔函数。
 *
 * <p>这是一个函数接口，其抽象方法是{@link #test(Object)}
 *
 *
 * @param <T> the type of the input to the predicate
 */
@FunctionalInterface
public interface Predicate<T> {



    /**
     * 根据该谓词评估参数。
     */
    boolean test(T t);

    /**
     * 返回一个复合谓词，表示此谓词和另一个谓词的逻辑短路AND。操作时
     * 评估复合谓词，如果此谓词为{@code false}，则不评估其他谓词。
     * 如果评估任何一个谓词抛出异常，对于不评估的谓词，将不抛出异常
     *
     */
    default Predicate<T> and(Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuit: when this test is false, other is never evaluated, so its exceptions
        // cannot surface.
        return (t) -> test(t) && other.test(t);
    }

    /**
     * 返回表示此谓词的逻辑补码的谓词。
     */
    default Predicate<T> negate() {
        return (t) -> !test(t);
    }

    /**
     * 返回一个组合谓词，表示此谓词和另一个谓词的短路逻辑OR。operation时
     * 评估组合谓词，如果此谓词为{@code true}，则不评估其他谓词。
     * 谓词，不将抛出异常
     */
    default Predicate<T> or(Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuit: when this test is true, other is never evaluated.
        return (t) -> test(t) || other.test(t);
    }

    /**
     * 返回一个谓词，该谓词使用{@link Objects#equals(Object, Object)}测试两个参数是否相等。
     */
    static <T> Predicate<T> isEqual(Object targetRef) {
        // A null target matches only null. Otherwise targetRef.equals decides, so a null input is
        // compared without throwing.
        return (targetRef == null)
                ? Objects::isNull
                : object -> targetRef.equals(object);
    }
}
