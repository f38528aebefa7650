/*
 * Shows road book items in a recycler list: each RoadBookDTO is drawn by a new MyRoadBookItemView,
 * and the whole list is read and replaced through the base holder's getList and updateList.
 */
package com.taldelia.zenvito.module.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.roadbook.view.layout.MyRoadBookItemView;

import java.util.List;

public class SearchRoadbookAdapter extends IRecyclerAdapterHolder<RoadBookDTO, MyRoadBookItemView> {

    public SearchRoadbookAdapter(Context context) {
    }

    @Override
    protected MyRoadBookItemView generateView(ViewGroup parent, int viewType) {
        // Each item view is built from the parent's context; the context passed to the constructor
        // is not kept.
        return new MyRoadBookItemView(parent.getContext());
    }

    @Override
    protected void convert(MyRoadBookItemView itemView, int position, RoadBookDTO itemData) {
        itemView.displayView(itemData);
    }

    public List<RoadBookDTO> getRoadBookDTOS() {
        return getList();
    }

    public void setRoadBookDTOS(List<RoadBookDTO> roadBook) {
        updateList(roadBook);
    }
}
