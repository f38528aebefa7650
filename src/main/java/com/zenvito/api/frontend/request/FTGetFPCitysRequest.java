/*
 * City-list request with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetFPCitysRequest extends FTRequest {
   //查询城市列表的入参
}
