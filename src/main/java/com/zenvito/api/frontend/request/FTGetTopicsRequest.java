package com.zenvito.api.frontend.request;

/**
 * topic/getTopics
 */
public class FTGetTopicsRequest extends FTRequest {
}
