/*
 * Shows batch image models as BatchUploadPicItem rows for route editing. Every row is handed the
 * selectedPicList reference stored by the constructor before its own image is set, so all rows
 * receive one list object. setPicList replaces the displayed items.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.map.widget.BatchImageModel;
import com.taldelia.zenvito.module.map.widget.BatchUploadPicItem;

import java.util.List;

public class RouteEditAddDotsAdapter extends IRecyclerAdapterHolder<BatchImageModel, BatchUploadPicItem> {
    private Context mContext;

    private List<BatchImageModel> selectedPicList;

    public RouteEditAddDotsAdapter(Context context, List<BatchImageModel> selectedPicList) {
        this.mContext = context;
        this.selectedPicList = selectedPicList;
    }

    @Override
    protected BatchUploadPicItem generateView(ViewGroup parent, int viewType) {
        return new BatchUploadPicItem(mContext);
    }

    @Override
    protected void convert(BatchUploadPicItem view, int position, BatchImageModel entity) {
        view.setSelectedPicList(selectedPicList);
        view.setPictureInEdit(entity);
    }

    public void setPicList(List<BatchImageModel> picList) {
        updateList(picList);
    }
}
