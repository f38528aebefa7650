package com.zenvito.api.frontend.response;

/**
 * @Comment 删除点评 与 评论
 *
 */
public class FTDeleteCommentResponse extends FTResponse {
}
