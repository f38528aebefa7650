package cn.drasadex.util.log;

/**
 * Logger handed out by LoggerFactory. It reads the factory's level, formatter, tag prefix and
 * printers on every call, so later factory settings apply to loggers created earlier.
 */
class LogImpl implements ILog {
    private final String tag;
    private final LoggerFactory factory;

    LogImpl(String tag, LoggerFactory factory) {
        this.tag = tag;
        this.factory = factory;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isLoggable(int level) {
        return level >= factory.priority;
    }

    /**
     * The message and its args are formatted once, then every printer gets the same text under
     * "prefix-tag".
     */
    @Override
    public void log(int priority, String tag, String msg, Object... args) {
        StringBuilder builder = new StringBuilder();
        factory.formatter.format(builder, msg, args);
        String fullTag = tag == null ? factory.TAG_PREFIX : factory.TAG_PREFIX + "-" + tag;
        String text = builder.toString();
        for (PLog printer : factory.logPrinters) {
            printer.log(priority, fullTag, text);
        }
    }
}
