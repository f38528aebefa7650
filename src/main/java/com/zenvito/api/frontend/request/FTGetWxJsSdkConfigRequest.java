package com.zenvito.api.frontend.request;

/**
 * wexin/getJsSdkConfig; no screen sends it.
 */
public class FTGetWxJsSdkConfigRequest extends FTRequest {
}
