/*
 * Lists chat frames, one MessageItemView per ChatFrameBean, each given the activity interface
 * passed to the constructor. Unlike the other adapters in this package it extends the androidx
 * RecyclerView.Adapter directly. The list is stored by reference through setDataList, and until
 * then the count is zero.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.module.message.model.bean.ChatFrameBean;
import com.taldelia.zenvito.module.mine.widget.MessageItemView;
import com.taldelia.zenvito.module.mine.widget.MyMessageActivityInterface;

import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter {
    @NonNull
    private Context mContext;
    private List<ChatFrameBean> dataList;
    private MyMessageActivityInterface activityInterface;

    public MyMessageAdapter(Context context, MyMessageActivityInterface activityInterface) {
        this.mContext = context;
        this.activityInterface = activityInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new MessageItemView(mContext));
    }

    /**
     * Passes the activity interface on every bind, so recycled views always carry it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).itemView.displayView(dataList.get(position), activityInterface);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes a missing list.
        return dataList != null ? dataList.size() : 0;
    }

    public void setDataList(List<ChatFrameBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The cast is safe only because onCreateViewHolder always builds a MessageItemView.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        MessageItemView itemView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (MessageItemView) itemView;
        }
    }
}
