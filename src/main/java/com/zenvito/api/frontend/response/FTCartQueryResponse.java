package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.StoreCartDTO;

/**
 * @comment 购物车列表查看
 */
public class FTCartQueryResponse extends FTPageResponse<StoreCartDTO> {

}
