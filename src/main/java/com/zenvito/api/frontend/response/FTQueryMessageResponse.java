/*
 * Paged response of MessageDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.MessageDTO;

public class FTQueryMessageResponse extends FTPageResponse<MessageDTO> {
}
