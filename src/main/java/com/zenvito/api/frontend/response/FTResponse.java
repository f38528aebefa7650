/*
 * Base class of most response types shown here; it declares no fields or methods of its own.
 */
package com.zenvito.api.frontend.response;

public class FTResponse {

}
