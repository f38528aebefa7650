package cn.drasadex.util.log;

/**
 * The one entry point every log sink implements: printers, loggers and DefaultLog's forward
 * target.
 */
public interface PLog {

    /**
     * @param priority 日志级别 {@link Logger#VERBOSE} 到 {@link Logger#ASSERT}
     * @param tag      tag，可能为null
     * @param msg      日志内容
     * @param args     可选的参数
     */
    void log(int priority, String tag, String msg, Object... args);
}
