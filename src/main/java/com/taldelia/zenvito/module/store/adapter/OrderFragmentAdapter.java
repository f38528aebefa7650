/*
 * Shows each OrderBean in a MyOrderItemView. The base class holds the data list and the holders,
 * and this subclass only builds the row view and hands each item to loadData.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.view.ViewGroup;

import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.store.bean.OrderBean;
import com.taldelia.zenvito.module.store.widget.MyOrderItemView;

import java.util.List;

public class OrderFragmentAdapter extends IRecyclerAdapterHolder<OrderBean, MyOrderItemView> {

    public OrderFragmentAdapter(List<OrderBean> data) {
        super(data);
    }

    @Override
    protected MyOrderItemView generateView(ViewGroup parent, int viewType) {
        return new MyOrderItemView(parent.getContext());
    }

    @Override
    protected void convert(MyOrderItemView itemView, int position, OrderBean item) {
        itemView.loadData(item);
    }
}
