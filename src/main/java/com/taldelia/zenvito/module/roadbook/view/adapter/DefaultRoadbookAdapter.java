/*
 * Adapts a list of RoadbookBean into rows of RoadBookItemView by filling the two hooks of
 * IRecyclerAdapterHolder: generateView builds a row view and convert fills it with that row's
 * bean, while the list itself is held by the base class.
 */
package com.taldelia.zenvito.module.roadbook.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookItemView;

import java.util.List;

public class DefaultRoadbookAdapter extends IRecyclerAdapterHolder<RoadbookBean, RoadBookItemView> {
    private Context mContext;

    public DefaultRoadbookAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected RoadBookItemView generateView(ViewGroup parent, int viewType) {
        return new RoadBookItemView(parent.getContext());
    }

    @Override
    protected void convert(RoadBookItemView v, int position, RoadbookBean data) {
        v.displayView(data);
    }

    public List<RoadbookBean> getRoadbookBeans() {
        return getList();
    }

    /**
     * Stores the list through the base class's updateList, and getRoadbookBeans reads the same
     * list back through getList.
     */
    public void setRoadbookBeans(List<RoadbookBean> roadbookBeans) {
        this.updateList(roadbookBeans);
    }
}
