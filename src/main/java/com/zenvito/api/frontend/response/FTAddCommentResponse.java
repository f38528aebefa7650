package com.zenvito.api.frontend.response;

/**
 * @Comment 增加评论
 *
 */
public class FTAddCommentResponse extends FTResponse {
}
