package com.zenvito.api.frontend.request;

/**
 * Common supertype of the request classes here; it declares no fields, and is sent as it is
 * where a call takes no parameters.
 */
public class FTRequest {
}
