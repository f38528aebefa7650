/*
 * Logging switch plus two message methods, one also taking a Throwable.
 */
package cn.drasadex.http;

public interface ILog {
    boolean isOpenLog();

    void d(String msg);

    void w(String msg, Throwable t);
}
