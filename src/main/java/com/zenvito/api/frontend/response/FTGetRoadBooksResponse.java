/*
 * Paged response of RoadBookDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;

public class FTGetRoadBooksResponse extends FTPageResponse<RoadBookDTO> {
}
