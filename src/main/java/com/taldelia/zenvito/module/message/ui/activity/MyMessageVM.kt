/*
 * Loads one page of chat frames through RequestManager and publishes the outcome to a BaseModel
 * that views subscribe to through bindMessage. Callers bind an observer and then call
 * requestDialogs for each page. A successful response is posted as it is, and any error or failure
 * posts null, so observers must treat null as a failed load.
 */
package com.taldelia.zenvito.module.message.ui.activity

import com.zenvito.api.base.ApiResponse
import com.zenvito.api.frontend.request.FTGetChatFramesRequest
import com.zenvito.api.frontend.response.FTGetChatFramesResponse
import com.taldelia.zenvito.base.ui.WindowVM
import com.taldelia.zenvito.base.vm.BaseModel
import com.taldelia.zenvito.base.vm.LifeOwner
import com.taldelia.zenvito.base.vm.Observer
import com.taldelia.zenvito.net.RequestManager
import com.taldelia.zenvito.widget.callback.ZenviToCallback

import okhttp3.Call

class MyMessageVM : WindowVM() {

    private val PAGE_LIMIT = 20
    private val model = BaseModel<FTGetChatFramesResponse>()

    fun bindMessage(owner: LifeOwner, observer: Observer<FTGetChatFramesResponse>) {
        model.observe(owner, observer)
    }

    fun requestDialogs(pageIndex: Int = 0) {
        val getChatFramesRequest = FTGetChatFramesRequest()
        getChatFramesRequest.limit = PAGE_LIMIT
        // The offset counts items, not pages: page index 2 with a limit of 20 starts at item 40.
        getChatFramesRequest.offset = pageIndex * PAGE_LIMIT
        RequestManager.getChatFrames(getChatFramesRequest, object : ZenviToCallback<ApiResponse<FTGetChatFramesResponse>, FTGetChatFramesResponse>() {
            override fun onResponse(response: FTGetChatFramesResponse?, id: Int) {
                model.post(response)
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                model.post(null)
            }

            override fun onFail(e: Exception?, statusCode: Int) {
                model.post(null)
            }

        })
    }
}
