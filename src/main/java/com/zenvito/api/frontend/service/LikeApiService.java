/*
 * Declares the like operations under the "like" mapping. getLikeInfo reads with the default method
 * and like is a POST; its method-level value "like" repeats the interface's own mapping value.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetLikeInfoRequest;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.response.FTGetLikeInfoResponse;
import com.zenvito.api.frontend.response.FTLikeResponse;

@URLMapping("like")
public interface LikeApiService {

    @URLMapping("getLikeInfo")
    public FTGetLikeInfoResponse getLikeInfo(FTGetLikeInfoRequest request);

    @URLMapping(value = "like", method = "POST")
    public FTLikeResponse like(FTLikeRequest request);
}
