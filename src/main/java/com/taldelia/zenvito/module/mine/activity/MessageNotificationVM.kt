/*
 * Fetches a page of messages for one chat frame and delivers it through a BaseModel to observers
 * registered with bindMessage. queryMessage builds the request and leaves an optional filter unset
 * when its argument is -1. It posts the response on success and null on error or failure, so a
 * null value signals a failed load.
 */
package com.taldelia.zenvito.module.mine.activity

import com.zenvito.api.base.ApiResponse
import com.zenvito.api.frontend.request.FTQueryMessageRequest
import com.zenvito.api.frontend.response.FTQueryMessageResponse
import com.taldelia.zenvito.base.ui.WindowVM
import com.taldelia.zenvito.base.vm.BaseModel
import com.taldelia.zenvito.base.vm.LifeOwner
import com.taldelia.zenvito.base.vm.Observer
import com.taldelia.zenvito.net.RequestManager
import com.taldelia.zenvito.widget.callback.ZenviToCallback

import okhttp3.Call

class MessageNotificationVM : WindowVM() {

    private val PAGE_LIMIT = 20
    private val model = BaseModel<FTQueryMessageResponse>()

    fun bindMessage(owner: LifeOwner, observer: Observer<FTQueryMessageResponse>) {
        model.observe(owner, observer)
    }

    fun queryMessage(cfid: Long, dmIdLtEq: Long, pageIndex: Int = 0) {
        val request = FTQueryMessageRequest()
        if (cfid != -1L) request.cfid = cfid
        // The upper id bound is sent only for later pages, so page index 0 is never limited by it
        // even when an id is passed.
        if (dmIdLtEq != -1L && pageIndex != 0) request.cmidLtEq = dmIdLtEq
        request.limit = PAGE_LIMIT
        request.offset = pageIndex * PAGE_LIMIT
        RequestManager.queryMessage(request, object : ZenviToCallback<ApiResponse<FTQueryMessageResponse>, FTQueryMessageResponse>() {
            override fun onResponse(response: FTQueryMessageResponse?, id: Int) {
                model.postValue(response)
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                model.postValue(null)
            }

            override fun onFail(e: Exception?, statusCode: Int) {
                model.postValue(null)
            }

        })
    }
}
