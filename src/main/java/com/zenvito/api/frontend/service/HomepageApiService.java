/*
 * Declares the homepage read operations getHomePageData and getStartupAds. Both leave method at
 * the annotation default, and each takes and returns its own request and response type.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetHomepageDataRequest;
import com.zenvito.api.frontend.request.FTGetStartupAdsRequest;
import com.zenvito.api.frontend.response.FTGetHomepageDataResponse;
import com.zenvito.api.frontend.response.FTGetStartupAdsResponse;

@URLMapping("homepage")
public interface HomepageApiService {

    @URLMapping("getHomePageData")
    public FTGetHomepageDataResponse getHomePageData(FTGetHomepageDataRequest request);

    @URLMapping("getStartupAds")
    public FTGetStartupAdsResponse getStartupAds(FTGetStartupAdsRequest request);
}
