/*
 * Oil-card query with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetOilCardRequest extends FTRequest {

    //获取中油公司油卡信息(不是具体卡号)
}
