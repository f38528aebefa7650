/*
 * Paged response of OrderDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.OrderDTO;

public class FTOrderQueryResponse extends FTPageResponse<OrderDTO> {
}
