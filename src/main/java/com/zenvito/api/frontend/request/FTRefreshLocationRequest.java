package com.zenvito.api.frontend.request;

/**
 * location/refreshLocation; no screen sends it.
 */
public class FTRefreshLocationRequest extends FTRequest {
}
