package cn.drasadex.util.log;

/**
 * 日志类
 * 等级 {@link #VERBOSE, #DEBUG, #INFO, #WARN, #ERROR, #ASSERT}
 *
 */
public final class Logger {


    /**
     * These equal the android.util.Log priorities, and DefaultLog passes them straight to
     * Log.println, so they must stay in step. They also index DefaultLog.NAME.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    //默认的日志实现
    private static ILog log = new DefaultLog("default");

    /**
     * Throws so that even a reflective instantiation fails.
     */
    private Logger() {
        throw new AssertionError();
    }

    public static void setLog(ILog log) {
        // Rejected so that the static methods below never dereference a null log.
        if (log == null) throw new NullPointerException("log can't be null!!!");
        Logger.log = log;
    }

    public static ILog getLog() {
        return log;
    }

    /**
     * 为每个类创建创建一个log
     * 使用{@link DefaultLog}，类名作为tag
     *
     * @return 日志
     */
    public static ILog createLogger(Class<?> clazz) {
        // Simple name only, so same-named classes in different packages share a tag.
        return createLogger(clazz.getSimpleName());
    }

    public static ILog createLogger(String tag) {
        return new DefaultLog(tag);
    }

    /**
     * 设置默认log的tag
     */
    public static void setDefaultTag(String tag) {
        // Only takes effect when the current log is a DefaultLog. Other implementations keep their
        // own tag.
        if (log instanceof DefaultLog) ((DefaultLog) log).setTag(tag);
    }

    /**
     * 设置默认log的日志等级
     * {@link #VERBOSE, #DEBUG, #INFO, #WARN, #ERROR}
     * 默认的等级是v  可以根据系统或用户进行调节
     *
     * @param priority 日志等级
     */
    public static void setDefaultLevel(int priority) {
        // Ignored unless the current log is a DefaultLog.
        if (log instanceof DefaultLog) ((DefaultLog) log).setPriority(priority);
    }

    /**
     * 日志是否可打印
     *
     * @param level 优先级
     */
    public static boolean isLoggable(int level) {
        return log.isLoggable(level);
    }

    /**
     * @param args 输出对象 如果{@link Throwable},将会打印调用栈
     */
    public static void v(String tag, String msg, Object... args) {
        // Unlike ILog.v, this calls log directly without checking isLoggable.
        log.log(VERBOSE, tag, msg, args);
    }

    /**
     * @param args 输出对象 如果{@link Throwable},将会打印调用栈
     */
    public static void d(String tag, String msg, Object... args) {
        log.log(DEBUG, tag, msg, args);
    }

    /**
     * @param args 输出对象 如果{@link Throwable},将会打印调用栈
     */
    public static void i(String tag, String msg, Object... args) {
        log.log(INFO, tag, msg, args);
    }

    /**
     * @param args 输出对象 如果{@link Throwable},将会打印调用栈
     */
    public static void w(String tag, String msg, Object... args) {
        log.log(WARN, tag, msg, args);
    }

    /**
     * @param args 输出对象 如果{@link Throwable},将会打印调用栈
     */
    public static void e(String tag, String msg, Object... args) {
        log.log(ERROR, tag, msg, args);
    }

    /**
     * The runnable runs only when the level passes, so costly message building can be placed
     * inside it.
     */
    public static void log(int priority, Runnable runnable) {
        if (isLoggable(priority)) {
            runnable.run();
        }
    }

    public static void log(int priority, String tag, String msg, Object... args) {
        log.log(priority, tag, msg, args);
    }
}
