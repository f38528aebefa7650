package com.zenvito.api.frontend.response;

/**
 * @comment 添加加油卡
 */
public class FTAddOilCardResponse extends FTResponse {
}
