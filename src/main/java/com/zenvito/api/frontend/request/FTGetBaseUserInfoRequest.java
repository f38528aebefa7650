package com.zenvito.api.frontend.request;

/**
 * user/getBaseUserInfo; no screen sends it.
 */
public class FTGetBaseUserInfoRequest extends FTRequest {
}
