/*
 * Declares the feedback group's single upload operation, which sets method to POST and takes
 * FTFeedbackRequest.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTFeedbackRequest;
import com.zenvito.api.frontend.response.FTFeedbackResponse;

@URLMapping("feedback")
public interface FeedbackApiService {
    @URLMapping(value = "upload", method = "POST")
    public FTFeedbackResponse upload(FTFeedbackRequest reqBody);
}
