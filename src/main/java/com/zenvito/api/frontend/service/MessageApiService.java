/*
 * Declares the message operations. deleteChat and sendMsg are POSTs, while getChatFrames and
 * queryMessage leave method at the annotation default.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTDeleteChatRequest;
import com.zenvito.api.frontend.request.FTGetChatFramesRequest;
import com.zenvito.api.frontend.request.FTQueryMessageRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.response.FTDeleteChatResponse;
import com.zenvito.api.frontend.response.FTGetChatFramesResponse;
import com.zenvito.api.frontend.response.FTQueryMessageResponse;
import com.zenvito.api.frontend.response.FTSendMsgResponse;

@URLMapping("message")
public interface MessageApiService {

    @URLMapping(value = "deleteChat", method = "POST")
    public FTDeleteChatResponse deleteChat(FTDeleteChatRequest request);

    @URLMapping("getChatFrames")
    public FTGetChatFramesResponse getChatFrames(FTGetChatFramesRequest request);

    @URLMapping("queryMessage")
    public FTQueryMessageResponse queryMessage(FTQueryMessageRequest request);

    /**
     * Returns FTSendMsgResponse, which carries cmid and createTime. The separate, empty
     * FTSendMessageResponse is not used by this interface.
     */
    @URLMapping(value = "sendMsg", method = "POST")
    public FTSendMsgResponse sendMsg(FTSendMsgRequest request);
}
