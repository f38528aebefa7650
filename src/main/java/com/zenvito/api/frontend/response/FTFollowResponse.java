package com.zenvito.api.frontend.response;

/**
 * @comment 关注用户
 */
public class FTFollowResponse extends FTResponse {
}
