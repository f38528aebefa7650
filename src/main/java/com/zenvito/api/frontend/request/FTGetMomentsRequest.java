package com.zenvito.api.frontend.request;

/**
 * moment/getMoments; no screen sends it.
 */
public class FTGetMomentsRequest extends FTRequest {
}
