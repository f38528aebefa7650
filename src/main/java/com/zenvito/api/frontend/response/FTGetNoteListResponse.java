/*
 * Paged response of NoteDTO items that declares no members of its own.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.NoteDTO;

public class FTGetNoteListResponse extends FTPageResponse<NoteDTO> {

}
