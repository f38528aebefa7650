/*
 * Response type for LocusApiService.resetWaypoints; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTResetWaypointsResponse extends FTResponse {

}
