package com.zenvito.api.frontend.response;

/**
 * @Comment 发布朋友圈
 *
 */
public class FTAddMomentResponse extends FTResponse {
}
