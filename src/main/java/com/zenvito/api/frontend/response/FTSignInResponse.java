/*
 * Response type for LoginApiService.signIn; it reuses FTLoginResponse and adds no members.
 */
package com.zenvito.api.frontend.response;

public class FTSignInResponse extends FTLoginResponse {

}
