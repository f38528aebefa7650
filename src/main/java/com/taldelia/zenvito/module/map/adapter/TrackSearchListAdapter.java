/*
 * Shows LocusDto search results through IRecyclerAdapterHolder. Its second type parameter lets
 * convert receive a TrackListItemView directly, with no holder or cast. Rows are numbered from
 * one, and every row gets the list type given at construction. setLocuses passes a new list to
 * updateList.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.map.widget.TrackListItemView;
import com.taldelia.zenvito.module.map.widget.TrackListTypeEnum;

import java.util.List;

public class TrackSearchListAdapter extends IRecyclerAdapterHolder<LocusDto, TrackListItemView> {
    private TrackListTypeEnum mTrackListTypeEnum;

    public TrackSearchListAdapter(Context context, TrackListTypeEnum trackListTypeEnum) {
        super();
        this.mTrackListTypeEnum = trackListTypeEnum;
    }

    @Override
    protected TrackListItemView generateView(ViewGroup parent, int viewType) {
        // The row is built with the parent view's context, not with the context passed to the
        // constructor.
        return new TrackListItemView(parent.getContext());
    }

    @Override
    protected void convert(TrackListItemView itemView, int position, LocusDto itemData) {
        // position + 1 numbers rows from one: position 0 is shown as 1. This displayView overload
        // takes no activity interface, unlike the one TrackListAdapter uses.
        itemView.displayView(position + 1, itemData, mTrackListTypeEnum);
    }

    public void setLocuses(List<LocusDto> list) {
        this.updateList(list);
    }
}
