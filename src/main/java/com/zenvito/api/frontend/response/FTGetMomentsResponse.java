/*
 * Paged response whose items are MomentDTO; it declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.MomentDTO;

public class FTGetMomentsResponse extends FTPageResponse<MomentDTO> {
}
