/*
 * Shows a list of LocationBean items in a RecyclerView built on IRecyclerAdapter. Each row is a
 * new DotItemView, whatever the view type. convert gets that view back as the holder's root view
 * and loads the item into it. setPointDTOList passes a new list straight to updateList.
 */
package com.taldelia.zenvito.module.location.view.adapter;

import android.content.Context;
import android.view.View;

import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.found.widget.DotItemView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class MyCollectLacationAdapter extends IRecyclerAdapter<LocationBean> {
    private Context mContext;

    public MyCollectLacationAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        // The view argument is not used; every holder wraps a freshly built DotItemView, which
        // convert relies on when it casts the root view.
        return new com.taldelia.zenvito.base.ui.ViewHolder<>(new DotItemView(mContext));
    }


    @Override
    protected void convert(View view, Object hp, int position, LocationBean item) {
        DotItemView itemView = (DotItemView) ((com.taldelia.zenvito.base.ui.ViewHolder) hp).getRootView();
        itemView.loadView(item);
    }

    public void setPointDTOList(List<LocationBean> pointDTOList) {
        updateList(pointDTOList);
    }
}
