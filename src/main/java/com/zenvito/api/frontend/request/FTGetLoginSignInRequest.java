package com.zenvito.api.frontend.request;

/**
 * The request the register screen sends to login/signIn.
 */
public class FTGetLoginSignInRequest extends FTSignInRequest {
}
