package com.zenvito.api.frontend.request;

/**
 * locus/doPrivate; no screen sends it.
 */
public class FTDoLocusPrivateRequest extends FTRequest {
}
