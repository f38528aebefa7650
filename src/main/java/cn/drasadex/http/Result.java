/*
 * Holds a parse outcome. A success carries a bean, while an error carries a code, message and
 * exception. The tag is set later, just before the result is delivered to a callback. isCancel is
 * fixed at false, so a plain Result never takes the cancel path.
 */
package cn.drasadex.http;

public class Result<T> implements IParseResult<T> {
	private boolean isSuccess = true;
	private String code;
	private String msg;
	private Exception exception;

	private String tag;
	private T bean;

	public static <T> Result<T> success(T bean) {
		Result<T> result = new Result<>();
		result.isSuccess = true;
		result.bean = bean;
		return result;
	}

	public static Result<Object> error(String code, String msg, Exception exception) {
		Result<Object> result = new Result<>();
		result.isSuccess = false;
		result.code = code;
		result.msg = msg;
		result.exception = exception;
		return result;
	}

	@Override
	public boolean isCancel() {
		return false;
	}

	void setBean(T bean) {
		this.bean = bean;
	}

	@Override
	public boolean isSuccess() {
		return isSuccess;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return msg;
	}

	@Override
	public Exception getException() {
		return exception;
	}

	@Override
	public final String getTag() {
		return tag;
	}

	@Override
	public final void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public T getResult() {
		return bean;
	}

	public int getCodeInt() {
		// A null or empty code gives 0; otherwise the code is parsed as a decimal, so "404" gives
		// 404, and a non-numeric code throws NumberFormatException.
		return code == null || code.length() == 0 ? 0 : Integer.parseInt(code);
	}
}
