/*
 * Response type for LocusApiService.updatePoint; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTUpdatePointResponse extends FTResponse {
}
