package com.zenvito.api.frontend.request;

/**
 * point/getUserPoints; no screen sends it.
 */
public class FTGetUserPointsRequest extends FTRequest {
}
