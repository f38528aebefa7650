/*
 * Declares the location operations. getNearUser reads with the annotation's default method, and
 * refreshLocation is a POST that takes FTRefreshLocationRequest; each uses its own request and
 * response pair.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetNearUserRequest;
import com.zenvito.api.frontend.request.FTRefreshLocationRequest;
import com.zenvito.api.frontend.response.FTGetNearUserResponse;
import com.zenvito.api.frontend.response.FTRefreshLocationResponse;

@URLMapping("location")
public interface LocationApiService {

    @URLMapping("getNearUser")
    public FTGetNearUserResponse getNearUser(FTGetNearUserRequest request);

    @URLMapping(value = "refreshLocation", method = "POST")
    public FTRefreshLocationResponse refreshLocation(FTRefreshLocationRequest request);
}
