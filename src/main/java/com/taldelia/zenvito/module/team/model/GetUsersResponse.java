/*
 * Paged response whose items are UserDto; it adds nothing to FTPageResponse.
 */
package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTPageResponse;

public class GetUsersResponse extends FTPageResponse<UserDto> {
}
