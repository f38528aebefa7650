package com.zenvito.api.frontend.request;

/**
 * moment/update; no screen sends it.
 */
public class FTMomentUpdateRequest extends FTRequest {
}
