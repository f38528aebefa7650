/*
 * Response type for a cart update; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTUpdateCartResponse extends FTResponse {

}
