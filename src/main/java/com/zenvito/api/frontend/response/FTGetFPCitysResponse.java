package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.FPProvDTO;

/**
 * @comment 足迹省市列表
 */
public class FTGetFPCitysResponse extends FTPageResponse<FPProvDTO> {
}
