/*
 * Response type for sending a message; it adds no members beyond FTResponse.
 */
package com.zenvito.api.frontend.response;

public class FTSendMessageResponse extends FTResponse {
}
