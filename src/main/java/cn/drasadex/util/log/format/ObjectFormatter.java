/*
 * Renders any argument into a StringBuilder. The JSON formatter gets the first chance, then the
 * XML formatter, and the built-in rendering runs only if both decline or are absent. Throwables
 * become stack traces on a new line and arrays become bracketed comma lists. Object arrays recurse
 * element by element, so nested elements go through the same JSON and XML chain. Either delegate
 * may be null, and both can be replaced through the setters.
 */
package cn.drasadex.util.log.format;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.net.UnknownHostException;
import java.util.Arrays;

public class ObjectFormatter implements Format {
    private static final String NULL = "null";

    private Format jsonFormat;
    private Format xmlFormat;

    public ObjectFormatter(Format jsonFormat, Format xmlFormat) {
        this.jsonFormat = jsonFormat;
        this.xmlFormat = xmlFormat;
    }

    public void setJsonFormat(Format jsonFormat) {
        this.jsonFormat = jsonFormat;
    }

    public void setXmlFormat(Format xmlFormat) {
        this.xmlFormat = xmlFormat;
    }

    /**
     * Always reports success, so a caller chaining this formatter needs no further fallback.
     */
    @Override
    public boolean format(StringBuilder builder, Object o) {
        objToString(builder, o);
        return true;
    }

    private static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return NULL;
        }
        // An UnknownHostException anywhere in the cause chain is printed without a stack trace.
        Throwable t = tr;
        // Because the cause chain is walked, the printed text is that of the nested
        // UnknownHostException that was found, not that of the outer throwable.
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return t.toString();
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }


    private void objToString(StringBuilder result, Object obj) {
        if (result == null) {
            return;
        }

        // Copying the field to a local makes the null check and the call that follows use the same
        // delegate.
        Format jsonFormat = this.jsonFormat;
        if (jsonFormat != null && jsonFormat.format(result, obj)) {
            return;
        }

        Format xmlFormat = this.xmlFormat;
        if (xmlFormat != null && xmlFormat.format(result, obj)) {
            return;
        }

        if (obj == null) {
            result.append(NULL);
        } else if (obj instanceof Throwable) {
            result.append('\n').append(getStackTraceString((Throwable) obj));
        } else {
            Class<?> objClass = obj.getClass();
            if (objClass.isArray()) {
                result.append('[');
                // Every element writer appends a comma after each element, so the last character
                // is cut off. For int[]{1, 2} the builder gets "1,2," and ends as "[1,2]". Empty
                // arrays skip this step and give "[]".
                if (Array.getLength(obj) > 0) {
                    arrayString(result, obj);
                    result.setLength(result.length() - 1);
                }
                result.append(']');
            } else if (obj instanceof String) {
                result.append((String) obj);
            } else {
                result.append(obj);
            }
        }
    }


    /**
     * Primitive arrays are matched by their exact element type. Any other array holds references
     * and is cast to Object[].
     */
    private void arrayString(StringBuilder result, Object obj) {
        if (obj instanceof boolean[]) {
            boolean[] objArray = (boolean[]) obj;
            boolString(result, objArray);
            Arrays.toString(objArray);
        } else if (obj instanceof byte[]) {
            byteString(result, (byte[]) obj);
        } else if (obj instanceof char[]) {
            charString(result, (char[]) obj);
        } else if (obj instanceof short[]) {
            shortString(result, (short[]) obj);
        } else if (obj instanceof int[]) {
            intString(result, (int[]) obj);
        } else if (obj instanceof float[]) {
            floatString(result, (float[]) obj);
        } else if (obj instanceof long[]) {
            longString(result, (long[]) obj);
        } else if (obj instanceof double[]) {
            doubleString(result, (double[]) obj);
        } else {
            objectString(result, (Object[]) obj);
        }

    }

    private static void boolString(StringBuilder result, boolean[] obj) {
        for (boolean each : obj) {
            result.append(each).append(',');
        }
    }

    /**
     * Bytes are written as unpadded unsigned hex, so (byte) -1 becomes "ff" and 10 becomes "a".
     */
    private static void byteString(StringBuilder result, byte[] obj) {
        for (byte each : obj) {
            result.append(Integer.toHexString(each & 0xff)).append(',');
        }
    }

    private static void charString(StringBuilder result, char[] obj) {
        for (char each : obj) {
            result.append(each).append(',');
        }
    }

    private static void shortString(StringBuilder result, short[] obj) {
        for (short each : obj) {
            result.append(each).append(',');
        }
    }

    private static void intString(StringBuilder result, int[] obj) {
        for (int each : obj) {
            result.append(each).append(',');
        }
    }

    private static void floatString(StringBuilder result, float[] obj) {
        for (float each : obj) {
            result.append(each).append(',');
        }
    }


    private static void longString(StringBuilder result, long[] obj) {
        for (long each : obj) {
            result.append(each).append(',');
        }
    }

    private static void doubleString(StringBuilder result, double[] obj) {
        for (double each : obj) {
            result.append(each).append(',');
        }
    }

    /**
     * Each element re-enters objToString, so nested arrays, nulls and JSON strings inside an
     * Object array are rendered by the same rules.
     */
    private void objectString(StringBuilder result, Object[] obj) {
        for (Object each : obj) {
            objToString(result, each);
            result.append(',');
        }
    }
}
