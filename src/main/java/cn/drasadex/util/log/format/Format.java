package cn.drasadex.util.log.format;

/**
 * Renders one value into the builder. Returning false means the value was not handled and
 * nothing was appended, so the caller may try another format.
 */
public interface Format {
    boolean format(StringBuilder builder, Object o);
}
