/*
 * Declares the topic endpoints, pairing the "topic" prefix with each method's path through
 * @URLMapping.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetTopicInfoRequest;
import com.zenvito.api.frontend.request.FTGetTopicsRequest;
import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;
import com.zenvito.api.frontend.response.FTGetTopicsResponse;

/**
 * Topic服务接口
 */
@URLMapping("topic")
public interface TopicApiService {

    /**
     * Gets one topic's details; no method is given, so it takes the URLMapping default.
     */
    @URLMapping("getTopicInfo")
    public FTGetTopicInfoResponse getTopicInfo (FTGetTopicInfoRequest request);

    /**
     * Gets the topic list, also on the default method.
     */
    @URLMapping("getTopics")
    public FTGetTopicsResponse getTopics (FTGetTopicsRequest request);
}
