/*
 * Binds notes to NoteItemView rows, giving each row the whole current list and its own position
 * rather than just its note. The constructor's context argument is not kept.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.found.widget.NoteItemView;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;

import java.util.List;

public class NoteAdapter extends IRecyclerAdapterHolder<NoteBean, NoteItemView> {

    public NoteAdapter(Context context) {

    }

    @Override
    protected NoteItemView generateView(ViewGroup parent, int viewType) {
        return new NoteItemView(parent.getContext());
    }

    @Override
    protected void convert(NoteItemView view, int position, NoteBean entity) {
        view.displayView(getList(), position);
    }

    public void setNoteDTOs(List<NoteBean> noteDTOList) {
        updateList(noteDTOList);
    }
}
