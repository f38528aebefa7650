/*
 * Response type for LocusApiService.tracking; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTTrackingResponse extends FTResponse {

}
