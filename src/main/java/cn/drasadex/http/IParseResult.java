/*
 * Outcome of a parsed response: success flag, code, message, value, exception, tag and cancel
 * state.
 */
package cn.drasadex.http;

public interface IParseResult<T> {

    boolean isSuccess();

    String getCode();

    String getMessage();

    T getResult();

    Exception getException();

    String getTag();

    void setTag(String tag);

    boolean isCancel();

}
