/*
 * Shows LocationBean items in a RecyclerView, inserting a month/year header row wherever the month
 * changes between neighbouring items. setDotList flattens the input into dataList, a mix of
 * LocationBean and Date entries. getItemViewType chooses the row type by each entry's class, and
 * onBindViewHolder casts the entry to match. The input order is kept, so a header marks each
 * change between neighbours rather than each distinct month.
 */
package com.taldelia.zenvito.module.location.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.DotItemView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCreatLocationAdapter extends RecyclerView.Adapter {
    public static final int ITEMTYPE = 0;
    public static final int DATETYPE = 1;
    private Context mContext;
    private List<Object> dataList = new ArrayList<>();

    public MyCreatLocationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Date entries are header rows; any other entry is treated as a LocationBean.
        if (dataList.get(position) instanceof Date) {
            return DATETYPE;
        }
        return ITEMTYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEMTYPE) {
            return new ItemViewHolder(new DotItemView(mContext));
        } else {
            // Inflating against parent without attaching gives the header the parent's layout
            // params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_my_tab_date, parent, false);
            return new DateViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).dotItemView.loadView((LocationBean) dataList.get(position));
        } else if (holder instanceof DateViewHolder) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) dataList.get(position));
            ((DateViewHolder) holder).tvMycontainerMonth.setText(String.format(Locale.CHINESE, "%d/", calendar.get(Calendar.MONTH) + 1));
            ((DateViewHolder) holder).tvMycontainerYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setDotList(List<LocationBean> dotList) {
        // A null list keeps the current rows. No change notification is sent here in either case.
        if (dotList == null) return;
        Date date = null;
        dataList = new ArrayList<>();
        for (int i = 0; i < dotList.size(); i++) {
            // The first item starts the list without a header. For items dated Mar, Mar and Feb in
            // that order, dataList becomes [A, B, Feb date, C].
            if (date == null) {
                dataList = new ArrayList<>();
                date = dotList.get(i).getTime();
                dataList.add(dotList.get(i));
            } else {
                if (DateUtil.isSameMonth(date, dotList.get(i).getTime())) {
                    dataList.add(dotList.get(i));
                } else {
                    // The header entry is the new item's own time, so onBindViewHolder shows that
                    // item's month and year.
                    date = dotList.get(i).getTime();
                    dataList.add(date);
                    dataList.add(dotList.get(i));
                }
            }
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private DotItemView dotItemView;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes only DotItemView instances here.
            dotItemView = (DotItemView) itemView;
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mycontainer_month)
        TextView tvMycontainerMonth;
        @BindView(R.id.tv_mycontainer_year)
        TextView tvMycontainerYear;
        @BindView(R.id.ll_mycontainer_date)
        LinearLayout llMycontainerDate;

        DateViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated DateViewHolder binding class.
            ButterKnife.bind(this, view);
        }
    }
}
