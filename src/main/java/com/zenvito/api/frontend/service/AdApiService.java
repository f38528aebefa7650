/*
 * Declares the single getAdList operation under the "ad" mapping. It sets no method attribute, so
 * the annotation's default applies.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetAdRequest;
import com.zenvito.api.frontend.response.FTGetAdResponse;

@URLMapping("ad")
public interface AdApiService {
    @URLMapping("getAdList")
    public FTGetAdResponse getAdList(FTGetAdRequest reqBody);
}
