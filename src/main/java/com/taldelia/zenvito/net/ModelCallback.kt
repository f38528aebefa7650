/*
 * Wraps an IResponseCallback so a caller can chain optional success, result, error and completion
 * handlers, and ties the request's lifetime to an Android LifecycleOwner. The init block forwards
 * each phase of the wrapped callback to whichever handler is set at that moment. On completion, or
 * when the observed owner reaches DESTROYED, it stops observing and calls close. close shuts the
 * wrapped callback and drops every handler, so none of them fires afterwards.
 */
package com.taldelia.zenvito.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.drasadex.http.ICallback
import cn.drasadex.http.IParseResult
import cn.drasadex.http.IResponseCallback
import cn.drasadex.util.IOUtils
import cn.drasadex.util.log.ILog
import cn.drasadex.util.log.Logger

import java.io.Closeable

class ModelCallback<T>(callback: IResponseCallback<T>) : LifecycleEventObserver, Closeable {

    /**
     * The cast throws if the given callback does not also implement Closeable.
     */
    private var closeable: Closeable? = callback as Closeable

    private var owner: LifecycleOwner? = null

    private var successIOCallback: ICallback<IParseResult<T>>? = null
    private var successCallback: ICallback<IParseResult<T>>? = null
    private var modelCallback: ICallback<T>? = null
    private var errorCallback: ICallback<IParseResult<*>>? = null
    private var completeCallback: ICallback<Boolean>? = null


    fun successIO(callback: ICallback<IParseResult<T>>): ModelCallback<T> {
        this.successIOCallback = callback
        return this
    }

    fun success(callback: ICallback<IParseResult<T>>): ModelCallback<T> {
        this.successCallback = callback
        return this
    }

    fun result(callback: ICallback<T>): ModelCallback<T> {
        this.modelCallback = callback
        return this
    }

    fun error(callback: ICallback<IParseResult<*>>): ModelCallback<T> {
        this.errorCallback = callback
        return this
    }

    fun complete(callback: ICallback<Boolean>): ModelCallback<T> {
        this.completeCallback = callback
        return this
    }

    fun observe(owner: LifecycleOwner): ModelCallback<T> {
        owner.lifecycle.addObserver(this)
        this.owner = owner
        return this
    }

    private var isDestroy: Boolean = false

    init {
        // Handlers are looked up only when each phase fires, so setters chained after construction
        // still take effect. A success feeds two handlers: the full parse result and its bare
        // result value.
        callback.successIO { successIOCallback?.onCall(it) }
            .success { successCallback?.onCall(it);modelCallback?.onCall(it.result) }
            .error { errorCallback?.onCall(it) }
            .complete {
                completeCallback?.onCall(it.isSuccess)
                isDestroy = true
                owner?.lifecycle?.removeObserver(this)
                close()
            }
    }

    override fun close() {
        IOUtils.closeQuietly(closeable)
        owner = null
        successIOCallback = null
        successCallback = null
        modelCallback = null
        errorCallback = null
        completeCallback = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // This checks the current state rather than the event, so any event seen after the owner
        // is DESTROYED triggers cleanup.
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            log.v("destroy")
            isDestroy = true
            source.lifecycle.removeObserver(this)
            close()
        }
    }

    companion object {
        private val log: ILog = Logger.getLog()
    }
}
