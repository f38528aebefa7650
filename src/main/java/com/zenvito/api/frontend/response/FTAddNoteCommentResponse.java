package com.zenvito.api.frontend.response;

/**
 * @Comment 增加点评
 *
 */
public class FTAddNoteCommentResponse extends FTResponse {
}
