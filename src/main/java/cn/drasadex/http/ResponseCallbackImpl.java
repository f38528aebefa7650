/*
 * Collects a request's callbacks through chained setters, then turns a raw response into calls to
 * those callbacks. The expected order is onBefore, then any onProgress calls, then one of
 * response, onError or onCancel. response checks the response, parses it, lets the interceptor
 * veto the result, and routes to success, error or completion. Most callbacks are posted through
 * requestBody.config.callback, and each posted task rechecks the field it calls. isCancel, set by
 * close, suppresses later progress, success and error delivery, while isComplete lets completion
 * fire at most once.
 */
package cn.drasadex.http;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Type;

class ResponseCallbackImpl<V> implements IResponseCallback<V> {
	private static final String TAG = "HttpResponse";
	private final Type mType;
	private final RequestImpl requestBody;

	/**
	 * Written by close and read inside posted tasks, hence volatile; once true, progress, success
	 * and error deliveries are dropped.
	 */
	volatile boolean isCancel;
	/**
	 * Closed by close when non-null, so cancelling can also stop the underlying request.
	 */
	Closeable realRequest;
	private volatile boolean isComplete;

	/**
	 * One instance is reused for every progress report, so a callback that keeps a reference will
	 * see later values.
	 */
	private final Result<Float> progressResult = new Result<>();
	private ICallback<IResponseCallback<V>> mBefore;
	private ICallback<IParseResult<V>> iComplete;
	private IParseResponse<V> mParseResponse;
	private Interceptor<IParseResult<V>> mInterceptor;
	private ICallback<IParseResult<Float>> iProgress;
	private ICallback<IParseResult<V>> mSuccessIO;
	private ICallback<IParseResult<V>> iSuccess;
	private ICallback<IParseResult<?>> iError;


	ResponseCallbackImpl(RequestImpl requestBody, Type mType) {
		this.requestBody = requestBody;
		this.mType = mType;
	}

	private String getTag() {
		return requestBody.getTag();
	}

	@Override
	public IResponseCallback<V> tag(String tag) {
		requestBody.tag(tag);
		return this;
	}

	@Override
	public IResponseCallback<V> before(ICallback<IResponseCallback<V>> before) {
		mBefore = before;
		return this;
	}

	@Override
	public IResponseCallback<V> parseResponse(IParseResponse<V> parseResponse) {
		mParseResponse = parseResponse;
		return this;
	}

	@Override
	public IResponseCallback<V> interceptorResponse(Interceptor<IParseResult<V>> intercept) {
		mInterceptor = intercept;
		return this;
	}

	@Override
	public IResponseCallback<V> progress(ICallback<IParseResult<Float>> progress) {
		iProgress = progress;
		return this;
	}

	@Override
	public IResponseCallback<V> successIO(ICallback<IParseResult<V>> successIO) {
		mSuccessIO = successIO;
		return this;
	}

	@Override
	public IResponseCallback<V> success(ICallback<IParseResult<V>> success) {
		iSuccess = success;
		return this;
	}

	@Override
	public IResponseCallback<V> error(ICallback<IParseResult<?>> error) {
		iError = error;
		return this;
	}

	@Override
	public IResponseCallback<V> complete(ICallback<IParseResult<V>> complete) {
		iComplete = complete;
		return this;
	}

	@Override
	public <B> B bind(final IBind<V, B> bind) {
		return bind.bind(this);
	}

	/**
	 * 解析响应，得出结果
	 */
	void response(IResponse response) throws ResponseException {
		if (response == null) {
			throw new ResponseException(ERROR_CONNECT, "response is null", null);
		}
		if (!response.isSuccess()) {
			throw new ResponseException(String.valueOf(response.code()), response.message(), response.throwable());
		}

		final IParseResponse<V> parseResponse;
		// A parser set on this callback overrides the shared config default.
		if (mParseResponse != null) {
			parseResponse = mParseResponse;
		} else {
			parseResponse = requestBody.config.iParseResponse;
		}
		if (parseResponse == null) {
			throw new ResponseException(ERROR_NO_PARSE, "not set IParseResponse", null);
		}
		final IParseResult<V> result;
		// Any throwable from the parser, runtime errors included, is rewrapped as ERROR_PARSE with
		// the original as cause.
		try {
			result = parseResponse.parse(getTag(), response, mType, requestBody);
		} catch (Throwable e) {
			throw new ResponseException(ERROR_PARSE, "parse error", e);
		}
		if (result == null) {
			throw new ResponseException(ERROR_PARSE, "解析结果为空", null);
		}
		// The interceptor sees the parsed result before any callback does; returning true aborts
		// with ERROR_INTERCEPTOR instead of success or error.
		if (mInterceptor != null) {
			if (mInterceptor.isIntercept(result)) {
				throw new ResponseException(ERROR_INTERCEPTOR, "interceptor break", null);
			}
		}
		// A cancelled result skips the success and error callbacks and goes straight to
		// completion.
		if (result.isCancel() || isCancel) {
			complete(result);
		} else {
			if (result.isSuccess()) {
				onSuccess(result);
			} else {
				onError(result);
			}
		}
	}

	/**
	 * 请求开始前调用
	 */
	void onBefore() throws InterruptedException {
		if (mBefore == null) return;
		// Blocks the calling thread until the posted task has run mBefore. wait releases this
		// monitor, so the task's notify can only come after wait has started and is not lost.
		synchronized (this) {
			final ResponseCallbackImpl<V> self = this;
			requestBody.config.callback(new Runnable() {
				@Override
				public void run() {
					if (mBefore != null) {
						mBefore.onCall(self);
					}
					synchronized (self) {
						self.notify();
					}
				}
			});
			self.wait();
		}
	}

	/**
	 * 上传或下载过程调用
	 */
	void onProgress(final float progress) {
		if (isCancel) return;
		requestBody.config.d("publishProgress: " + progress);
		if (iProgress != null) {
			requestBody.config.callback(new Runnable() {

				@Override
				public void run() {
					progressResult.setTag(getTag());
					// Truncates to two decimals: 0.4567 becomes 45, then 0.45.
					int percent = (int) (progress * 100);
					progressResult.setBean(((percent) / 100f));
					if (iProgress != null) {
						iProgress.onCall(progressResult);
					}
				}
			});
		}
	}

	/** 成功回调 */
	private void onSuccess(final IParseResult<V> result) {
		if (isCancel) return;
		requestBody.config.d("success: ");
		// successIO runs on the calling thread before success is posted, so it can work on the
		// result before the other callbacks see it.
		if (mSuccessIO != null) {
			result.setTag(getTag());
			mSuccessIO.onCall(result);
		}
		if (iSuccess != null) {
			requestBody.config.callback(new Runnable() {
				@Override
				public void run() {
					if (isCancel) return;
					result.setTag(getTag());
					if (iSuccess != null) {
						iSuccess.onCall(result);
					}
				}
			});
		}
		// Completion is queued after the success task.
		complete(result);
	}

	/** 失败回调 */
	void onError(String code, String msg, Exception e) {
		onError(Result.error(code, msg, e));
	}

	/** 失败回调 */
	private void onError(final IParseResult<?> result) {
		requestBody.config.w("error: " + result.getCode() + " " + result.getMessage(), result.getException());
		if (iError != null) {
			requestBody.config.callback(new Runnable() {
				@Override
				public void run() {
					if (isCancel) return;
					result.setTag(getTag());
					if (iError != null) {
						iError.onCall(result);
					}
				}
			});
		}
		complete(result);
	}

	/** 请求取消 */
	void onCancel() {
		complete(Result.error(CANCEL, "request cancel", null));
	}

	/** 请求完成，取消或成功或失败都会被执行 */
	private void complete(final IParseResult<?> result) {
		// Keeps completion to a single delivery even when the cancel, error and success paths all
		// reach here.
		if (isComplete) return;
		isComplete = true;
		requestBody.config.d("complete: ");
		if (iComplete != null) {
			requestBody.config.callback(new Runnable() {
				@Override
				public void run() {
					result.setTag(getTag());
					if (iComplete != null) {
						//noinspection unchecked
						iComplete.onCall((IParseResult<V>) result);
					}
				}
			});
		}
	}


	@Override
	public void close() throws IOException {
		// Repeat closes return early, so this method closes realRequest at most once.
		if (isCancel) return;
		isCancel = true;
		if (realRequest != null) {
			realRequest.close();
		}
	}
}
