/*
 * Paged response of UserDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.UserDTO;

public class FTGetUsersResponse extends FTPageResponse<UserDTO> {
}
