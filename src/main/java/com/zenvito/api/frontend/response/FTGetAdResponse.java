package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.AdDTO;

/**
 * @comment 获取广告位相关信息
 */
public class FTGetAdResponse extends FTPageResponse<AdDTO> {

}
