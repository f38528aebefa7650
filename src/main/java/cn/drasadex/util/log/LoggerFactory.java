/*
 * Holds the configuration shared by loggers a factory creates: the set of printers, a priority, a
 * tag prefix and the message and object formatters. The constructor adds JSON and XML object
 * formatters only when their classes can be loaded, and picks a logcat printer on Android or a
 * console printer elsewhere as the default. Adding any custom printer replaces that default.
 * defaultFactory gives one shared instance, and createLoggerFactory makes independent ones.
 */
package cn.drasadex.util.log;

import cn.drasadex.util.log.format.DefaultFormat;
import cn.drasadex.util.log.format.Format;
import cn.drasadex.util.log.format.JsonFormatter;
import cn.drasadex.util.log.format.LogFormat;
import cn.drasadex.util.log.format.ObjectFormatter;
import cn.drasadex.util.log.format.XmlFormatter;
import cn.drasadex.util.log.printer.ConsolePrinter;
import cn.drasadex.util.log.printer.LogcatPrinter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * LoggerFactory负责管理全部的logger对象。
 * <p/>
 * type: 日志等级
 * tag: 这个参数在多线程情况下定位，比较方便，同时在logcat区分显示
 * msg: 输出的信息
 */
public final class LoggerFactory {

    private static final String TAG = "LoggerFactory";

    /**
     * Static, so it reflects the Android check made by whichever factory was built most recently;
     * it also decides whether a LogcatPrinter may be added.
     */
    private static boolean logcat;

    private static final LoggerFactory defaultFactory = new LoggerFactory();

    final Set<PLog> logPrinters = new HashSet<>();
    private Printer defaultPrint;
    int priority = Logger.VERBOSE;
    private Format objFormat;
    LogFormat formatter;

    String TAG_PREFIX = "global";

    private LoggerFactory() {
        // Each formatter slot is null when its class, org.json.JSONObject or
        // javax.xml.transform.Source, cannot be loaded.
        objFormat = new ObjectFormatter(testClass("org.json.JSONObject") ? new JsonFormatter() : null,
                testClass("javax.xml.transform.Source") ? new XmlFormatter() : null);
        formatter = new DefaultFormat(objFormat);
        try {
            Class.forName("android.util.Log");
            Class<?> ver = Class.forName("android.os.Build$VERSION");
            // SDK_INT is static, so the object passed to getInt is ignored; any positive value
            // counts as Android.
            int i = ver.getField("SDK_INT").getInt(ver);
            logcat = i > 0;
        } catch (ClassNotFoundException e) {
            System.out.println(TAG + ":环境不支持 logcat, 没有找到android.util.Log");
        } catch (NoSuchFieldException e) {
            System.out.println(TAG + ":环境不支持 logcat, 没有找到android.os.Build$VERSION.SDK_INI");
        } catch (IllegalAccessException e) {
            System.out.println(TAG + ":环境不支持 logcat, 没有找到android.os.Build$VERSION.SDK_INI");
        }
        if (logcat) {
            defaultPrint = new LogcatPrinter();
        } else {
            defaultPrint = new ConsolePrinter(true);
        }
        // Kept in defaultPrint so the first custom printer can remove it.
        logPrinters.add(defaultPrint);
    }

    /**
     * 设置log的标签
     *
     * @param tag 标签
     */
    public void tag(String tag) {
        this.TAG_PREFIX = tag;
    }

    /**
     * 添加log打印
     * 同时会删除默认的 {@link Printer}
     *
     * @param logPrinter 打印器
     */
    public void addPinter(PLog... logPrinter) {
        // Null entries are skipped; the first non-null printer removes the default once. A
        // LogcatPrinter off Android throws, with earlier entries of the same call already added.
        // Adding the same instance twice keeps one copy, as logPrinters is a HashSet.
        List<PLog> printers = Arrays.asList(logPrinter);
        for (PLog p : printers) {
            if (p != null) {
                if (!logcat && (p instanceof LogcatPrinter)) {
                    throw new IllegalArgumentException("环境不支持 cn.example.log.logcat, 没有找到android.util.Log");
                }
                if (defaultPrint != null) {
                    logPrinters.remove(defaultPrint);
                    defaultPrint = null;
                }
                logPrinters.add(p);
            }
        }
    }

    /**
     * 清除所有打印器，包括默认的
     */
    public void clearPrinters() {
        logPrinters.clear();
    }

    public void setLogPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 设置log的格式化类型
     *
     * @param formatter log 格式化实现 {@link LogFormat}
     */
    public void setFormatter(LogFormat formatter) {
        if (formatter == null) {
            throw new IllegalArgumentException("formatter Can not be null");
        }
        this.formatter = formatter;
    }

    /**
     * 替换现有的数据格式化实现
     *
     * @param format 格式化实现
     */
    public void setObjectFormat(Format format) {
        if (format == null) {
            throw new IllegalArgumentException("formatter Can not be null");
        }
        objFormat = format;
        // Only an exact DefaultFormat is rebuilt around the new object format; a subclass or
        // custom LogFormat is kept as set.
        if (formatter != null && formatter.getClass() == DefaultFormat.class) {
            formatter = new DefaultFormat(objFormat);
        }
    }

    /**
     * 获取logger，真正输出log的类
     *
     * @param clazz 这里的类名作为tag，方便查找，多线程打印比较清晰
     * @return log so easy
     */
    public ILog getLogger(Class<?> clazz) {
        // Each call returns a new LogImpl tied to this factory, tagged with the class's simple
        // name.
        return new LogImpl(clazz.getSimpleName(), this);
    }

    public ILog getLogger(String tag) {
        return new LogImpl(tag, this);
    }

    public static LoggerFactory createLoggerFactory() {
        return new LoggerFactory();
    }

    public static LoggerFactory defaultFactory() {
        return defaultFactory;
    }

    private static boolean testClass(String clazz) {
        try {
            Class.forName(clazz);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
