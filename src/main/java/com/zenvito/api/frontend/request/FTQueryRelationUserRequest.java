package com.zenvito.api.frontend.request;

/**
 * Comment 获取各种关系用户
 *
 */
public class FTQueryRelationUserRequest extends FTRequest{
}
