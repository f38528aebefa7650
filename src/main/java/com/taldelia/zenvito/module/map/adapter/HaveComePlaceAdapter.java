/*
 * Shows a header row followed by a flat mixed list, where String entries are group headings and
 * FPProvDTO.City entries are selectable city chips. getItemViewType checks the entry at position-1
 * to choose the row type, and onBindViewHolder casts that same entry to match, so the list may
 * hold only those two kinds. Tapping a city flips its select flag directly on the shared City
 * object, restyles the chip, and reports the new state to the listener. The header's skip icon is
 * visible only when isShowSkip was passed as true, and a tap on it is forwarded as clickSkip.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.dto.FPProvDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class HaveComePlaceAdapter extends RecyclerView.Adapter {
    private final int HEAD = 0x00;
    private final int GROUP_NAME = 0x01;
    private final int CITY_NAME = 0x02;
    private Context mContext;
    /**
     * Shared with the caller; selections are written into these City objects, so the caller can
     * read the result from its own list.
     */
    private List<Object> citys;
    private ItemSelectListener selectListener;
    private boolean isShowSkip;
    public HaveComePlaceAdapter(Context mContext, List<Object> citys, ItemSelectListener selectListener, boolean isShowSkip) {
        this.mContext = mContext;
        this.citys = citys;
        this.selectListener = selectListener;
        this.isShowSkip = isShowSkip;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case GROUP_NAME:
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_have_come_place_groupname, parent, false);
                return new GroupViewHolder(view);
            case CITY_NAME:
                View view1 = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_have_come_place_cityname, parent, false);
                return new CityViewHolder(view1);
            case HEAD:
                View view2 = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_have_come_place_head, parent, false);
                return new HeadViewHolder(view2);
            // Any other view type falls back to a city row.
            default:
                View view3 = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_have_come_place_cityname, parent, false);
                return new CityViewHolder(view3);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each data row reads citys at position-1, because row 0 is the header.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).tvName.setText((String)citys.get(position-1));
        } else if (holder instanceof CityViewHolder) {
            // Selected chips get the green background with white text; unselected chips get the
            // stroked background with light black text.
            FPProvDTO.City city = (FPProvDTO.City)citys.get(position - 1);
            ((CityViewHolder) holder).tvCityName.setText(city.getName());
            ((CityViewHolder) holder).tvCityName.setBackgroundResource(city.isSelect() ? R.drawable.have_come_green_back : R.drawable.have_come_stroke_back);
            ((CityViewHolder) holder).tvCityName.setTextColor(Common.getColor(mContext, city.isSelect() ? R.color.colorWhite : R.color.color_light_black));
            ((CityViewHolder) holder).tvCityName.setOnClickListener(view -> {
                // Changes the model directly without calling notifyItemChanged, so the chip is
                // restyled by hand on the next two lines to match. The listener is replaced on
                // each bind, so a recycled holder always acts on the city it currently shows.
                city.setSelect(!city.isSelect());
                ((CityViewHolder) holder).tvCityName.setBackgroundResource(city.isSelect() ? R.drawable.have_come_green_back : R.drawable.have_come_stroke_back);
                ((CityViewHolder) holder).tvCityName.setTextColor(Common.getColor(mContext, city.isSelect() ? R.color.colorWhite : R.color.color_light_black));
                // The listener is optional; toggling still works when it is null.
                if (selectListener!=null)
                    selectListener.select(city.isSelect());
            });
        } else if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).ivSkip.setVisibility(isShowSkip?View.VISIBLE:View.GONE);
            ((HeadViewHolder) holder).ivSkip.setOnClickListener(view -> {
                if (selectListener!=null)
                    selectListener.clickSkip();
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: citys ["A", cityX] gives rows HEAD, GROUP_NAME for "A", and CITY_NAME for
        // cityX.
        if (position == 0) {
            return HEAD;
        } else if (citys.get(position-1) instanceof String) {
            return GROUP_NAME;
        } else {
            return CITY_NAME;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows only the header row.
        return citys!=null?citys.size()+1:1;
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cityName)
        TextView tvCityName;
        CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.iv_skip)
        ImageView ivSkip;
        HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Host callback: select receives the new state after each toggle, and clickSkip fires when the
     * header skip icon is tapped.
     */
    public interface ItemSelectListener{
        public void select(boolean isSelect);
        public void clickSkip();
    }
}
