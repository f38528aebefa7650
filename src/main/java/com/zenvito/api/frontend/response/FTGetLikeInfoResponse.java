package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.UserDTO;

/**
 * @comment 查询点赞用户列表
 */
public class FTGetLikeInfoResponse extends FTPageResponse<UserDTO> {

}
