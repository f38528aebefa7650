/*
 * Shows each RouteBean in a DefaultRouteItemView row, with the list held by the base class and
 * replaced through setRouteBeans.
 */
package com.taldelia.zenvito.module.route.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;

import java.util.List;

public class MyCollectRouteAdapter extends IRecyclerAdapterHolder<RouteBean,DefaultRouteItemView> {
    public MyCollectRouteAdapter(Context context) {
    }
    @Override
    protected DefaultRouteItemView generateView(ViewGroup parent, int viewType) {
        // Each row is built from the parent's context, not from the constructor argument.
        return new DefaultRouteItemView(parent.getContext());
    }

    @Override
    protected void convert(DefaultRouteItemView view, int position, RouteBean bean) {

        view.displayView(bean);

    }

    public void setRouteBeans(List<RouteBean> routeBeans){
        updateList(routeBeans);
    }
}
