package com.zenvito.api.frontend.response;

/**
 * @comment 清空聊天
 */
public class FTDeleteChatResponse extends FTResponse {
}
