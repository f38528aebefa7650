/*
 * Response type for LoginApiService.sendVcode; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTSendVcodeResponse extends FTResponse {

}
