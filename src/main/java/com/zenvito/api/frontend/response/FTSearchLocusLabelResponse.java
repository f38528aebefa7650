/*
 * Wraps the LocusLabelDTO results of a locus label search in a single list field.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LocusLabelDTO;

import java.util.List;

public class FTSearchLocusLabelResponse extends FTResponse {
    private List<LocusLabelDTO> list;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up here; null
     * until setList is called.
     */
    public List<LocusLabelDTO> getList() {
        return list;
    }

    public void setList(List<LocusLabelDTO> list) {
        this.list = list;
    }
}
