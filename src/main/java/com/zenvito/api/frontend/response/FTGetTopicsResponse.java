/*
 * Paged response of TopicDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.TopicDTO;

public class FTGetTopicsResponse extends FTPageResponse<TopicDTO> {
}
