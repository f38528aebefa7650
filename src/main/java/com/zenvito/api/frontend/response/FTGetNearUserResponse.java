/*
 * Paged response of NearUserDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.NearUserDTO;

public class FTGetNearUserResponse extends FTPageResponse<NearUserDTO> {

}
