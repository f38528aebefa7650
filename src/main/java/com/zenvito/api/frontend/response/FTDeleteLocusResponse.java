package com.zenvito.api.frontend.response;

/**
 * @comment 删除轨迹
 */
public class FTDeleteLocusResponse extends FTResponse {
}
