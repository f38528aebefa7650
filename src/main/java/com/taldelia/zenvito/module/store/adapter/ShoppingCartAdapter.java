package com.taldelia.zenvito.module.store.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTDelCartRequest;
import com.zenvito.api.frontend.response.FTDelCartResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.bean.StoreCartBean;
import com.taldelia.zenvito.module.store.view.ShoppingCartActivityListener;
import com.taldelia.zenvito.module.store.widget.ShoppingCartItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

/**
 * Lists cart entries as ShoppingCartItemView rows. A long press asks for confirmation and sends a
 * delete request by scid. On a non-null reply the entry is removed, the rows are refreshed, the
 * listener is told, and an EventShoppingCartCountChange is posted for other screens.
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<StoreCartBean> orderModelList;
    private ShoppingCartActivityListener activityListener;

    public ShoppingCartAdapter(Context mContext, ShoppingCartActivityListener activityListener) {
        this.mContext = mContext;
        this.activityListener = activityListener;
    }

    /**
     * Only the reference is stored and no notify call is made, so the caller must refresh the
     * adapter afterwards.
     */
    public void setOrderModelList(List<StoreCartBean> orderModelList) {
        this.orderModelList = orderModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row view, which is built with the adapter's stored
        // context.
        return new OrderViewHolder(new ShoppingCartItemView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            // The listener goes to the row view as well, so the row can report its own changes.
            orderViewHolder.itemView.loadData(orderModelList.get(position), activityListener);
            orderViewHolder.itemView.setOnLongClickListener(v -> {
                DialogFactory.createBuilder(mContext, R.style.AlertDialogCustom).setMessage("确定要删除吗？")
                        .setPositiveButton("取消", null).setNegativeButton("确定", (dialog, which) -> deleteCart(orderModelList.get(position))).setCancelable(true).create().show();
                return true;
            });
        }
    }

    private void deleteCart(StoreCartBean item) {
        FTDelCartRequest request = new FTDelCartRequest();
        request.setScid(item.getScid());
        RequestManager.delCart(request, new ZenviToCallback<ApiResponse<FTDelCartResponse>, FTDelCartResponse>() {
            @Override
            public void onResponse(FTDelCartResponse response, int code) {
                if (response == null) {
                    return;
                }
                // The index is read before removal because notifyItemRemoved needs the old
                // position.
                int index = orderModelList.indexOf(item);
                orderModelList.remove(item);
                ShoppingCartAdapter.this.notifyItemRemoved(index);
                // All rows are rebound so the positions captured in the long-press lambdas match
                // the shortened list.
                notifyItemRangeChanged(0, getItemCount());
                if (activityListener != null) {
                    // The listener is optional; the EventBus post is sent either way.
                    activityListener.goodsCountChange();
                }
                EventBus.post(new EventShoppingCartCountChange());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Until a list is set, the adapter reports zero rows.
        return orderModelList != null ? orderModelList.size() : 0;
    }

    /**
     * Keeps a typed reference to the row view so onBindViewHolder can call loadData without a
     * cast.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private ShoppingCartItemView itemView;

        public OrderViewHolder(ShoppingCartItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
