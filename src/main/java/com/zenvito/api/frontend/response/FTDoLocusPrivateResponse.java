package com.zenvito.api.frontend.response;

/**
 * @Comment 控制轨迹可见不可见
 *
 */
public class FTDoLocusPrivateResponse extends FTResponse {
}
