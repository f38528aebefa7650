/*
 * Static helpers for equality, string conversion, ordering, null checks and hashing that accept
 * null arguments; the private constructor throws, so the class is never instantiated, even through
 * reflection.
 */
package cn.drasadex.util;

import java.util.Comparator;

public class ObjectUtils {

    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * 判断两个对象是否相等
     */
    public static boolean equals(Object a, Object b) {
        // The same reference, including two nulls, counts as equal; otherwise a's equals decides,
        // so a null a with a non-null b gives false.
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * 空字符串
     */
    public static String nullStrToEmpty(Object str) {
        return (str == null ? "" : str.toString());
    }

    public static <T> int compare(T c1, T c2, Comparator<? super T> cmp) {
        // Identical references, including two nulls, give 0 without calling cmp; every other pair,
        // nulls included, goes to the comparator.
        return (c1 == c2) ? 0 : cmp.compare(c1, c2);
    }

    public static <V extends Comparable<V>> int compare(V c1, V c2) {
        // Nulls sort first: compare(null, "a") is -1, compare("a", null) is 1, and two nulls give
        // 0.
        if (c1 == null) {
            return (c2 == null) ? 0 : -1;
        }
        if (c2 == null) {
            return 1;
        }
        return c1.compareTo(c2);
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }

    public static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

}
