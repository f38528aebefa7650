package com.zenvito.api.frontend.request;

/**
 * homepage/getHomePageData
 */
public class FTGetHomepageDataRequest extends FTPageRequest {
}
