/*
 * Default logger that writes each message to Android's Log when an Android SDK level is found, and
 * to standard output otherwise, after appending stack traces of any Throwable arguments. An
 * optional extra PLog receives each message too.
 */
package cn.drasadex.util.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DefaultLog implements ILog {
    /**
     * Indexed by priority, whose valid range is VERBOSE 2 to ASSERT 7; for example INFO 4 prints
     * as INFO.
     */
    private static final String[] NAME = new String[]{"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};
    private static final boolean isAndroid;

    static {
        // Android is detected by reading the SDK_INT field by reflection; any failure leaves it
        // false.
        boolean b = false;
        try {
            Class<?> clazz = Class.forName("android.os.Build$VERSION");
            int i = clazz.getField("SDK_INT").getInt(null);
            b = i > 0;
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        isAndroid = b;
        System.out.println("isAndroid " + isAndroid);
    }

    private PLog pLog;
    private int priority = Logger.VERBOSE;
    private String tag;
    private StringBuilder builder;

    public DefaultLog(String tag) {
        this.tag = tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLog(PLog pLog) {
        this.pLog = pLog;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isLoggable(int priority) {
        // log itself ignores this threshold; it filters only callers that ask first, such as the
        // ILog v, d, i, w and e methods.
        return priority >= this.priority;
    }

    @Override
    public synchronized void log(int priority, String tag, String msg, Object... args) {
        if (priority > Logger.ASSERT || priority < Logger.VERBOSE) {
            throw new IllegalArgumentException("priority error " + priority);
        }
        if (builder == null) builder = new StringBuilder();
        builder.setLength(0);
        // Each argument adds one space, after its stack trace if it is a Throwable; other argument
        // values themselves are not printed.
        for (Object obj : args) {
            if (obj instanceof Throwable) {
                builder.append(getStackTraceString((Throwable) obj));
            }
            builder.append(' ');
        }
        if (pLog != null) {
            // The extra PLog gets the message without the argument text.
            pLog.log(priority, tag, msg);
        }
        if(isAndroid) {
            Log.println(priority, tag, msg + " " + builder.toString());
        } else {
            System.out.println(NAME[priority] + " " + tag + ": " + msg + " " + builder.toString());
        }
        // 缓存过大时释放，下次重新创建
        if (builder.length() > 1024 * 5) {
            builder = null;
        }
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
