package com.zenvito.api.frontend.response;

/**
 * @Comment 删除自身点
 *
 */
public class FTDeletePointResponse extends FTResponse {
}
