package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.GoodsDTO;

/**
 * @comment 获取全部商品列表
 */
public class FTGetAllGoodsResponse extends FTPageResponse<GoodsDTO> {

}
