package com.zenvito.api.frontend.request;

/**
 * locus/updateLocus; no screen sends it.
 */
public class FTLocusUpdateRequest extends FTRequest {
}
