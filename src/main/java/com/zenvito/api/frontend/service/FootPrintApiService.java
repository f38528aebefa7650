/*
 * Declares the footprint operations. getCitys reads with the annotation's default method, and
 * select is a POST that takes FTFPSelectRequest and returns FTFPSelectResponse.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTFPSelectRequest;
import com.zenvito.api.frontend.request.FTGetFPCitysRequest;
import com.zenvito.api.frontend.response.FTFPSelectResponse;
import com.zenvito.api.frontend.response.FTGetFPCitysResponse;

@URLMapping("footprint")
public interface FootPrintApiService {

    @URLMapping("getCitys")
    public FTGetFPCitysResponse getCitys(FTGetFPCitysRequest reqBody);

    @URLMapping(value = "select", method = "POST")
    public FTFPSelectResponse select(FTFPSelectRequest reqBody);
}
