package com.zenvito.api.frontend.response;

/**
 * @comment 意见反馈
 */
public class FTFeedbackResponse extends FTResponse {
}
