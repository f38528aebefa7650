/*
 * Subtype of FTLoginResponse that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

public class FTLoginByPwdResponse extends FTLoginResponse {
}
