package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.IMGPointDTO;

/**
 * @comment 我来发现
 */
public class FTGetFindPointsResponse extends FTPageResponse<IMGPointDTO> {

}
