/*
 * Response type for a road book delete; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTRoadBookDeleteResponse extends FTResponse {

}
