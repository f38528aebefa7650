package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.ChatFrameDTO;

/**
 * @comment 获取聊天会话列表
 */
public class FTGetChatFramesResponse extends FTPageResponse<ChatFrameDTO> {

}
