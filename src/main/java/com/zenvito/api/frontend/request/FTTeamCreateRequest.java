package com.zenvito.api.frontend.request;

/**
 * Creates a team for the user.
 */
public class FTTeamCreateRequest extends FTRequest {
}
