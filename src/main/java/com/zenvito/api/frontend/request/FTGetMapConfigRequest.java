/*
 * Map-config request with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetMapConfigRequest extends FTRequest {

}
