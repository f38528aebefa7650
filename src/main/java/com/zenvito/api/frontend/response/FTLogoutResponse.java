/*
 * Empty result type; unlike its neighbours it declares no superclass at all.
 */
package com.zenvito.api.frontend.response;

public class FTLogoutResponse {
}
