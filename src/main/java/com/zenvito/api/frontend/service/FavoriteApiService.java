/*
 * Declares the favorite group's single add operation, which sets method to POST and takes
 * FTFavoriteRequest.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.response.FTFavoriteResponse;

@URLMapping("favorite")
public interface FavoriteApiService {
    @URLMapping(value = "add", method = "POST")
    public FTFavoriteResponse add(FTFavoriteRequest reqBody);
}
