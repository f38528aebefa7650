package cn.drasadex.util.log.format;

/**
 * Builds the text of one log entry from a pattern and its arguments.
 */
public interface LogFormat {
    void format(StringBuilder builder, String s, Object... objs);
}
