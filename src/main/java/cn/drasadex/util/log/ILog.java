package cn.drasadex.util.log;

/**
 * 接口
 * 添加默认日志实现 {@link DefaultLog}
 * 用户如果想写自己日志类，
 * 首先集成接口{@link ILog}即可，如果想输出日志，请调用方法 {@link ILog#log(int, String, String, Object...)}
 * 同时也提供打印日志方法 {@link ILog#v(String, Object...)} {@link ILog#d(String, Object...)} {@link ILog#i(String, Object...)}
 * {@link ILog#w(String, Object...)} {@link ILog#e(String, Object...)}
 * {@link #getTag} 这个方法只在 {@code v, d, i, w, e}这些调用过程中才使用了，{@code log}并未使用
 *
 *
 */
public interface ILog extends PLog {

    /**
     * 获取tag  所有方法会调用getTag  除了log， 因为这里tag可能为null
     * 即使是null log方法会处理
     */
    default String getTag() {
        // Fallback tag. The v to e helpers pass this tag to log.
        return "default";
    }

    /**
     * 打印一个verbose级别的日志
     *
     * @param msg  日志内容
     * @param args 可选的参数
     */
    default void v(String msg, Object... args) {
        // The level is checked before log is called, so filtered messages never reach it. log
        // itself is not guarded by isLoggable here.
        if (isLoggable(Logger.VERBOSE)) {
            log(Logger.VERBOSE, getTag(), msg, args);
        }
    }

    /**
     * 打印一个debug级别的日志
     *
     * @param msg  日志内容
     * @param args 可选的参数
     */
    default void d(String msg, Object... args) {
        if (isLoggable(Logger.DEBUG)) {
            log(Logger.DEBUG, getTag(), msg, args);
        }
    }

    /**
     * 打印一个info级别的日志
     *
     * @param msg  日志内容
     * @param args 可选的参数
     */
    default void i(String msg, Object... args) {
        if (isLoggable(Logger.INFO)) {
            log(Logger.INFO, getTag(), msg, args);
        }
    }

    /**
     * 打印一个warn级别的日志
     *
     * @param msg  日志内容
     * @param args 可选的参数
     */
    default void w(String msg, Object... args) {
        if (isLoggable(Logger.WARN)) {
            log(Logger.WARN, getTag(), msg, args);
        }
    }

    /**
     * 打印一个error级别的日志
     *
     * @param msg  日志内容
     * @param args 可选的参数
     */
    default void e(String msg, Object... args) {
        if (isLoggable(Logger.ERROR)) {
            log(Logger.ERROR, getTag(), msg, args);
        }
    }

    /**
     * 当前日志输出等级是否可打印
     *
     * @param level 优先级
     * @return 默认是true
     */
    default boolean isLoggable(int level) {
        // Default lets every level through. Implementations that filter must override this, as
        // DefaultLog does.
        return true;
    }
}
