/*
 * Carries a string error code alongside the message and cause, so callers can tell which
 * response-handling step failed.
 */
package cn.drasadex.http;

class ResponseException extends Exception {
	private final String code;

	ResponseException(String code, String msg, Throwable cause) {
		super(msg, cause);
		this.code = code;
	}

	public String code() {
		return code;
	}

	@Override
	public synchronized Exception getCause() {
		return (Exception) super.getCause();
	}
}
