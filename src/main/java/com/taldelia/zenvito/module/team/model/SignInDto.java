package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

/**
 * 签到接口响应 DTO
 */
public class SignInDto extends FTResponse {
}
