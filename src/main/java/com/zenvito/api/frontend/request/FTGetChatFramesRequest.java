/*
 * Paged request with no fields of its own; offset and limit come from FTPageRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetChatFramesRequest extends FTPageRequest {

}
