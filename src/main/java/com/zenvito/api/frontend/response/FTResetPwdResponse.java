/*
 * Password reset result type that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

public class FTResetPwdResponse extends FTResponse {
}
