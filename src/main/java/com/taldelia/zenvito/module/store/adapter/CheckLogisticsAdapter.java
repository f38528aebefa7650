/*
 * Renders shipment tracking for a single FTGetExpressInfoResponse. Position 0 is a header showing
 * the order number, the express number and the carrier. Each later position p shows the timeline
 * entry at index p - 1. Item rows choose their circle and connector lines by whether they are the
 * first entry, the last entry or one in between. Without a response or a timeline, the list is
 * empty.
 */
package com.taldelia.zenvito.module.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.response.FTGetExpressInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.Locale;

public class CheckLogisticsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Any view type other than HeadType falls to the item layout in onCreateViewHolder.
     */
    private final int HeadType = 0;
    private final int ItemType = 1;

    private FTGetExpressInfoResponse response;

    public CheckLogisticsAdapter(Context mContext, FTGetExpressInfoResponse response) {
        this.mContext = mContext;
        this.response = response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HeadType:
                // Passing the parent with attach set to false gives correct layout params while
                // leaving attachment to the RecyclerView.
                view = LayoutInflater.from(mContext).inflate(R.layout.view_logistics_head, parent, false);
                holder = new HeadViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.view_logistics_item, parent, false);
                holder = new ItemViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header joins the order number and the express number with two spaces, using an empty
        // string when the express number is blank, and puts the carrier on a second line.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).tvOrderInfo.setText(String.format(Locale.CHINESE, "订单编号：%s\n承运人：%s",
                    response.getOrderNum() + "  " + (TextUtils.isEmpty(response.getExpressNo()) ? "" : response.getExpressNo()), response.getExpressType()));
        } else if (holder instanceof ItemViewHolder) {
            // Here position - 1 is the timeline index. With three entries, positions 1, 2 and 3
            // get the first style (green circle, top line), the middle style (no circle, centre
            // line) and the last style (gray circle, end line, bottom line invisible). With a
            // single entry, index 0 is also the last, but the first branch wins.
            if (position - 1 == 0) {
                //第一条
                ((ItemViewHolder) holder).ivCircle.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ivCircle.setImageResource(R.drawable.circle_green);

                ((ItemViewHolder) holder).vLineFirst.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).vLineCenter.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLineEnd.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            } else if (position - 1 == response.getTimelines().size() - 1) {
                //最后一条
                ((ItemViewHolder) holder).ivCircle.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ivCircle.setImageResource(R.drawable.circle_gray);

                ((ItemViewHolder) holder).vLineFirst.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLineCenter.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLineEnd.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).vLine.setVisibility(View.INVISIBLE);
            } else {
                //中间
                ((ItemViewHolder) holder).ivCircle.setVisibility(View.GONE);

                ((ItemViewHolder) holder).vLineFirst.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLineCenter.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).vLineEnd.setVisibility(View.GONE);
                ((ItemViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            }

            ((ItemViewHolder) holder).tvLogisticsInfo.setText(response.getTimelines().get(position - 1).getStatus());
            ((ItemViewHolder) holder).tvTvLogisticsTime.setText(response.getTimelines().get(position - 1).getTime());
        }
    }

    @Override
    public int getItemCount() {
        // An empty timeline still yields 1, so only the header is shown.
        if (response != null && response.getTimelines() != null) {
            return response.getTimelines().size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which keeps the offset of one used in onBindViewHolder.
        if (position == 0) {
            return HeadType;
        } else {
            return ItemType;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated
     * CheckLogisticsAdapter$HeadViewHolder_ViewBinding.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderInfo)
        TextView tvOrderInfo;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind fills the seven fields through
     * CheckLogisticsAdapter$ItemViewHolder_ViewBinding; onBindViewHolder toggles their visibility
     * for each row.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.v_lineFirst)
        View vLineFirst;
        @BindView(R.id.v_lineCenter)
        View vLineCenter;
        @BindView(R.id.v_lineEnd)
        View vLineEnd;
        @BindView(R.id.tv_logisticsInfo)
        TextView tvLogisticsInfo;
        @BindView(R.id.tv_tv_logisticsTime)
        TextView tvTvLogisticsTime;
        @BindView(R.id.v_line)
        View vLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
