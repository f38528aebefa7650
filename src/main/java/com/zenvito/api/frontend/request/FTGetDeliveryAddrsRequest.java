/*
 * Address-list request with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetDeliveryAddrsRequest extends FTRequest {
    //查询所有收货地址的参数
}
