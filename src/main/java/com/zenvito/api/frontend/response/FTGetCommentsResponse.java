package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.CommentDTO;

public class FTGetCommentsResponse extends FTPageResponse<CommentDTO> {
}
