package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

/**
 * Reply to setting or changing a team's destination.
 */
public class DestinationResponse extends FTResponse {
}
