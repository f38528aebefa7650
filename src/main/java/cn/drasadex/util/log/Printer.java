package cn.drasadex.util.log;

/**
 * just log printer
 */
public abstract class Printer implements PLog {

    protected static final String NEW_LINE;

    static {
        String ls = System.getProperty("line.separator");
        // Falls back to "\n" when the property is unset.
        NEW_LINE = ls == null ? "\n" : ls;
    }

    /**
     * 先过滤，再分别格式化tag和日志内容后打印
     */
    @Override
    public final void log(int priority, String tag, String msg, Object... args) {
        // The filter runs before formatting, so filtered entries cost nothing. args are not used
        // here; only msg is formatted and printed.
        if (isLoggable(priority, tag)) {
            print(priority, formatTag(priority, tag), format(msg));
        }
    }

    /**
     * 打印日志前是否需要过滤
     *
     * @param priority 日志级别
     * @param tag      tag
     * @return true 会打印日志
     */
    protected boolean isLoggable(int priority, String tag) {
        return true;
    }

    /**
     * 日志内容格式化
     *
     * @param msg 输入的log字符串
     * @return 更改输入的log字符串
     */
    protected String format(String msg) {
        return msg;
    }

    /**
     * 格式化tag
     *
     * @param priority 日志级别
     *
     * @param tag      传入的tag
     * @return 用于传入打印方法的tag
     */
    protected String formatTag(int priority, String tag) {
        return tag;
    }

    // 最终的记录实现，
    protected abstract void print(int priority, String tag, String msg);

    @Override
    public int hashCode() {
        // All instances of one subclass share a hash. equals is not overridden here, so a set
        // still keeps distinct instances apart.
        return getClass().getName().hashCode();
    }
}
