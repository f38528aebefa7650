package com.zenvito.api.frontend.response;

/**
 * @comment 添加聊天徽章
 */
public class FTAddMessageBadgeResponse extends FTResponse {
}
