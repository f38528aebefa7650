package com.zenvito.api.frontend.request;

/**
 * ad/getAdList; no screen sends it.
 */
public class FTGetAdRequest extends FTRequest {
}
