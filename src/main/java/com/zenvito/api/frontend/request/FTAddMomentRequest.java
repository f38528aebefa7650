package com.zenvito.api.frontend.request;

/**
 * moment/addMoment; no screen sends it.
 */
public class FTAddMomentRequest extends FTRequest {
}
