package com.zenvito.api.frontend.request;

/**
 * note/addComment; no screen sends it.
 */
public class FTAddNoteCommentRequest extends FTRequest {
}
