/*
 * Shows delivery addresses, one AddressItemView per entry, in a list kept by the base adapter and
 * read through getList or replaced through updateList. A tap passes the entry's id to the
 * listener. A long press asks for confirmation and sends a delete request. On a non-null reply the
 * entry is removed locally, the new first entry is flagged as default, and all rows are redrawn.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.DeliveryAddrDTO;
import com.zenvito.api.frontend.request.FTDelDeliveryAddrRequest;
import com.zenvito.api.frontend.response.FTDelDeliveryAddrResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.base.ui.ViewHolder;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.store.view.AddressManageActivityListener;
import com.taldelia.zenvito.module.store.widget.AddressItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class AddressManageAdapter extends IRecyclerAdapter<DeliveryAddrDTO> {

    private AddressManageActivityListener addressManageActivityListener;

    /**
     * The listener may be null, in which case taps do nothing.
     */
    public AddressManageAdapter(Context context, AddressManageActivityListener addressManageActivityListener) {
        this.addressManageActivityListener = addressManageActivityListener;
    }

    public List<DeliveryAddrDTO> getAddrDTOList() {
        return getList();
    }

    public void setAddrDTOList(List<DeliveryAddrDTO> addrDTOList) {
        updateList(addrDTOList);
    }

    @Override
    protected View generateView(ViewGroup parent, int viewType) {
        return new AddressItemView(parent.getContext());
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View itemView, int viewType) {
        return new ViewHolder<AddressItemView>(itemView);
    }

    @Override
    protected void convert(View itemView, Object holder, int position, final DeliveryAddrDTO item) {
        // The cast matches the holder type built in createHolder, whose rootView is the
        // AddressItemView.
        AddressItemView addressItemView = ((ViewHolder<AddressItemView>) holder).rootView;
        addressItemView.loadData(item);
        // Both listeners are set again on every bind, so a recycled view always acts on the entry
        // it currently shows.
        addressItemView.setOnClickListener(v -> {
            if (addressManageActivityListener != null) {
                addressManageActivityListener.onAddressClick(item.getSdaid());
            }
        });
        addressItemView.setOnLongClickListener(v -> {
            // The positive button carries the cancel label and does nothing; only the negative
            // button starts the deletion.
            DialogFactory.createBuilder(itemView.getContext(), R.style.AlertDialogCustom).setMessage("确定删除该收货地址吗？")
                    .setPositiveButton("取消", null).setNegativeButton("确定", (dialog, which) -> deleteAddress(item)).setCancelable(true).create().show();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    private void deleteAddress(DeliveryAddrDTO item) {
        FTDelDeliveryAddrRequest request = new FTDelDeliveryAddrRequest();
        request.setSdaid(item.getSdaid());
        RequestManager.delDeliveryAddr(request, new ZenviToCallback<ApiResponse<FTDelDeliveryAddrResponse>, FTDelDeliveryAddrResponse>() {
            @Override
            public void onResponse(FTDelDeliveryAddrResponse response, int code) {
                // A null response leaves the list and the rows unchanged.
                if (response == null) {
                    return;
                }
                // The index is read before removal because notifyItemRemoved needs the old
                // position.
                int index = getList().indexOf(item);
                getList().remove(item);
                // After any removal, the entry now at index 0 gets isDefault 1, but only in the
                // local list.
                if (getList().size() > 0) {
                    getList().get(0).setIsDefault(1);
                }
                notifyItemRemoved(index);
                // Rebinding every row redraws the changed default flag and refreshes the captured
                // positions.
                notifyItemRangeChanged(0, getItemCount());
            }
        });
    }

}
