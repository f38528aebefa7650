package com.zenvito.api.frontend.request;

/**
 * note/getCommentList; no screen sends it.
 */
public class FTGetNoteCommentListRequest extends FTRequest {
}
