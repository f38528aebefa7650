/*
 * Static string helpers: blank and empty checks, joining, capitalizing, URL-encoding text that has
 * multi-byte characters, decoding a few HTML entities, and formatting objects for display. valueOf
 * is the entry point for formatting. objToString handles null and throwables, the latter as a
 * newline plus getStackTraceString. Arrays go to arrayString, which dispatches on the element type
 * to loops that append each element followed by a comma; objToString then trims the final comma.
 * Object arrays recurse back into objToString, so nested arrays and throwables inside arrays are
 * formatted the same way.
 */
package cn.drasadex.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * 字符串操作
 */
public class StringUtils {
    /**
     * Text produced for a null argument by getStackTraceString and objToString.
     */
    public static final String NULL = "null";

    private StringUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new AssertionError();
    }

    /**
     * 判断当前字符串是否为空白（包括null、空字符串和只含空白字符的字符串）
     */
    public static boolean isBlank(String str) {
        // trim() drops characters up to U+0020, so "  \t" counts as blank while "a " does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 判断当前字符串是否为空（包括null和空字符串）
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 从集合中的元素拼接字符串
     *
     * @param delimiter 拼接使用的符号
     * @param elements  元素集合
     * @return 拼接之后的字符串信息
     */
    public static String join(CharSequence delimiter, Iterable<?> elements) {
        // An empty iterable gives "". Elements go through StringBuilder.append(Object), so a null
        // element appears as "null"; for example, "," with ["a", null] gives "a,null".
        Iterator<?> it = elements.iterator();
        if (!it.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(it.next());
        while (it.hasNext()) {
            sb.append(delimiter);
            sb.append(it.next());
        }
        return sb.toString();
    }

    /**
     * 判断两个字符串是否相等，即使两个对象都是null也返回true
     */
    public static boolean equals(String a, String b) {
        return ObjectUtils.equals(a, b);
    }

    /**
     * 返回字符序列的长度，null返回0
     */
    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * 将字符串的第一个字符变为大写
     */
    public static String capitalizeFirstLetter(String str) {
        if (isEmpty(str)) {
            return str;
        }
        char c = str.charAt(0);
        // "abc" becomes "Abc"; "Abc" and "1bc" come back as the same string.
        return (!Character.isLetter(c) ||
                Character.isUpperCase(c))
                ? str
                : Character.toUpperCase(c) + str.substring(1);
    }

    public static String utf8Encode(String url) {
        // getBytes() uses the platform default charset. When the byte count equals the character
        // count, every character took one byte, so ASCII such as "a b" is returned unencoded. A
        // string like "é" goes to URLEncoder.
        if (isEmpty(url) || url.getBytes().length == url.length()) {
            return url;
        }

        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
        }
    }

    public static String utf8Encode(String url, String defaultReturn) {
        // defaultReturn applies only when encoding fails; empty or single-byte input still comes
        // back unchanged.
        if (isEmpty(url) || url.getBytes().length == url.length()) {
            return url;
        }

        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return defaultReturn;
        }
    }

    /**
     * 将字符串中的html转义字符还原
     */
    public static String htmlEscapeCharsToString(String source) {
        // Null or empty input is returned as it was.
        if (!isEmpty(source)) {
            // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" rather than
            // "<".
            source = source.replace("&lt;", "<");
            source = source.replace("&gt;", ">");
            source = source.replace("&amp;", "&");
            source = source.replace("&quot;", "\"");
        }

        return source;
    }

    /**
     * 返回异常信息
     */
    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return NULL;
        }

        // UnknownHostException 只返回简要信息
        Throwable mt = t;
        // Walks the whole cause chain. If any link is an UnknownHostException, only that link's
        // one-line toString is returned, not the full trace of t.
        while (mt != null) {
            if (mt instanceof UnknownHostException) {
                return mt.toString();
            }
            mt = mt.getCause();
        }

        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        // printStackTrace also writes the chained causes, so the result covers the whole chain.
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String valueOf(Object object) {
        StringBuilder sbObject = new StringBuilder();
        objToString(sbObject, object);
        return sbObject.toString();
    }

    private static void objToString(StringBuilder sb, Object object) {
        if (sb == null) {
            return;
        }
        if (object == null) {
            sb.append(NULL);
        } else if (object instanceof Throwable) {
            // The leading newline makes the trace start on its own line when it is embedded in
            // other text.
            sb.append('\n');
            sb.append(getStackTraceString((Throwable) object));
        } else if (object.getClass().isArray()) {
            sb.append('[');
            int len = Array.getLength(object);
            // Each element is written followed by a comma, and the last comma is cut here. An
            // int[]{1,2} gives "1,2," and then "[1,2]". An empty array skips this step and stays
            // "[]".
            if (len > 0) {
                arrayString(sb, object);
                sb.setLength(sb.length() - 1);
            }
            sb.append(']');
        } else if (object instanceof String) {
            sb.append((String) object);
        } else {
            sb.append(object);
        }
    }

    private static void arrayString(StringBuilder sb, Object object) {
        if (object instanceof boolean[]) {
            boolean[] array = (boolean[]) object;

            boolString(sb, array);
            Arrays.toString(array);
        } else if (object instanceof byte[]) {
            byteString(sb, (byte[]) object);
        } else if (object instanceof char[]) {
            charString(sb, (char[]) object);
        } else if (object instanceof short[]) {
            shortString(sb, (short[]) object);
        } else if (object instanceof int[]) {
            intString(sb, (int[]) object);
        } else if (object instanceof float[]) {
            floatString(sb, (float[]) object);
        } else if (object instanceof long[]) {
            longString(sb, (long[]) object);
        } else if (object instanceof double[]) {
            doubleString(sb, (double[]) object);
        } else {
            // Any non-primitive array is treated as Object[], so new Object[]{"a", new int[]{1}}
            // formats as "[a,[1]]".
            objectString(sb, (Object[]) object);
        }
    }

    private static void boolString(StringBuilder sb, boolean[] array) {
        for (boolean d : array) {
            sb.append(d).append(',');
        }
    }

    private static void byteString(StringBuilder sb, byte[] array) {
        for (byte d : array) {
            // Masking with 0xFF gives unsigned hex without padding: -1 becomes "ff" and 10 becomes
            // "a".
            sb.append(Integer.toHexString(d & 0xFF)).append(',');
        }
    }

    private static void charString(StringBuilder sb, char[] array) {
        for (char d : array) {
            // The char itself is appended, not its numeric code.
            sb.append(d).append(',');
        }
    }

    private static void shortString(StringBuilder sb, short[] array) {
        for (short d : array) {
            sb.append(d).append(',');
        }
    }

    private static void intString(StringBuilder sb, int[] array) {
        for (int d : array) {
            sb.append(d).append(',');
        }
    }

    private static void floatString(StringBuilder sb, float[] array) {
        for (float d : array) {
            sb.append(d).append(',');
        }
    }

    private static void longString(StringBuilder sb, long[] array) {
        for (long d : array) {
            sb.append(d).append(',');
        }
    }

    private static void doubleString(StringBuilder sb, double[] array) {
        for (double d : array) {
            sb.append(d).append(',');
        }
    }

    private static void objectString(StringBuilder sb, Object[] array) {
        for (Object d : array) {
            // Each element goes back through objToString, so null, throwables and nested arrays
            // get the same handling as at the top level.
            objToString(sb, d);
            sb.append(',');
        }
    }
}
