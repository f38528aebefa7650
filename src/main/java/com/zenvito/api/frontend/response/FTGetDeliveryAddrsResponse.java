package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.DeliveryAddrDTO;

/**
 * @comment 获取收货地址
 */
public class FTGetDeliveryAddrsResponse extends FTPageResponse<DeliveryAddrDTO> {

}
