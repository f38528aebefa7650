package com.zenvito.api.frontend.response;

/**
 * @comment 删除对话
 */
public class FTDeleteMessageResponse extends FTResponse {
}
