package com.zenvito.api.frontend.response;

/**
 * @Comment 添加好友圈评论
 *
 */
public class FTAddMomentCommentResponse extends FTResponse {
}
