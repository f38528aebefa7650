/*
 * Lays out a detail page as a head row, one row per location point, and a trailing app-icon row
 * that appears only when there are points. Point rows come in two kinds chosen by each point's
 * road value. Both kinds receive the point, the previous point's time and the edit flag, and the
 * photo kind also gets the first point's time and the two ids given to the constructor.
 * setPointDTOList derives that first-point time and setEditState only records the flag, so callers
 * refresh the list themselves.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.activity.MyDetailActivity;
import com.taldelia.zenvito.module.found.widget.MyDetailActivityInterface;
import com.taldelia.zenvito.module.found.widget.MyDetailHeadView;
import com.taldelia.zenvito.module.found.widget.MyDetailItemPhotoView;
import com.taldelia.zenvito.module.found.widget.MyDetailItemRoadView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.Date;
import java.util.List;

public class MyDetailAdapter extends RecyclerView.Adapter {
    private Context mContext;

    private final int HEADVIEWTYPE = 0;
    private final int ITEMVIEWTYPE = 1;
    private final int ROADITEMVIEWTYPE = 2;
    private final int ICONITEMVIEWTYPE = 3;

    /**
     * The point at index i is shown at adapter position i + 1.
     */
    private List<LocationBean> pointDTOList;

    /**
     * Time of the first point, or null when there are no points; recomputed on each
     * setPointDTOList.
     */
    private Date startTime;

    private long syncId;
    private long rId;
    private MyDetailActivityInterface activityInterface;

    private boolean isEditState;


    /**
     * 构造函数
     */
    public MyDetailAdapter(Context context, long syncId, long rId, MyDetailActivityInterface activityInterface) {
        this.mContext = context;
        this.syncId = syncId;
        this.rId = rId;
        this.activityInterface = activityInterface;
    }

    /**
     * 创建显示的View
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADVIEWTYPE)
            return new HeadViewHolder(((MyDetailActivity) mContext).getHeadView());
        else if (viewType == ITEMVIEWTYPE)
            return new ItemViewHolder(new MyDetailItemPhotoView(mContext));
        else if (viewType == ROADITEMVIEWTYPE)
            return new ItemViewRoadHolder(new MyDetailItemRoadView(mContext));
        else
            return new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_app_icon_detail, null, false));
    }

    /**
     * 获取显示的view
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Head and icon rows need no binding. For a point row, position 1 has no predecessor and
        // passes null, while position 3 shows point index 2 and passes the time of index 1.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).detailItemView.displayView(pointDTOList.get(position - 1),
                    position == 1 ? null : pointDTOList.get(position - 2).getTime(), startTime, syncId, rId, isEditState);
            ((ItemViewHolder) holder).detailItemView.setActivityInterface(activityInterface);
        } else if (holder instanceof ItemViewRoadHolder) {
            ((ItemViewRoadHolder) holder).itemRoadView.displayView(pointDTOList.get(position - 1),
                    position == 1 ? null : pointDTOList.get(position - 2).getTime(), isEditState);
            ((ItemViewRoadHolder) holder).itemRoadView.setActivityInterface(activityInterface);
        }
    }

    /**
     * 获取显示的view种类
     */
    @Override
    public int getItemViewType(int position) {
        // With three points the count is 5: position 0 is the head, positions 1 to 3 are points
        // and position 4 is the icon row.
        if (position == 0)
            return HEADVIEWTYPE;
        else if (position == getItemCount() - 1 && pointDTOList.size() > 0) {
            return ICONITEMVIEWTYPE;
        } else
            return pointDTOList.get(position - 1).getRoad() == null || pointDTOList.get(position - 1).getRoad() == 0 ? ITEMVIEWTYPE : ROADITEMVIEWTYPE;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives only the head row; n > 0 points give n + 2 rows, the extra
        // one being the icon row.
        return pointDTOList != null ? (pointDTOList.size() > 0 ? 2 + pointDTOList.size() : 1 + pointDTOList.size()) : 1;
    }

    /**
     * 设置显示数据
     */
    public void setPointDTOList(List<LocationBean> pointDTOList) {
        this.pointDTOList = pointDTOList;

        if (pointDTOList != null && pointDTOList.size() > 0) {
            startTime = this.pointDTOList.get(0).getTime();
        } else
            startTime = null;
    }

    /**
     * 编辑状态
     */
    public void setEditState(boolean editState) {
        // Only stored here; rows pick it up on their next bind.
        isEditState = editState;
    }


    /**
     * 抬头数据试图
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder {
        MyDetailHeadView headView;

        private HeadViewHolder(View itemView) {
            super(itemView);
            headView = (MyDetailHeadView) itemView;
        }
    }

    /**
     * 数据第一级View
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        MyDetailItemPhotoView detailItemView;

        private ItemViewHolder(View itemView) {
            super(itemView);
            detailItemView = (MyDetailItemPhotoView) itemView;
        }
    }

    /**
     * 数据第一级View
     */
    private class ItemViewRoadHolder extends RecyclerView.ViewHolder {
        MyDetailItemRoadView itemRoadView;

        private ItemViewRoadHolder(View itemView) {
            super(itemView);
            itemRoadView = (MyDetailItemRoadView) itemView;
        }
    }

    private class BottomViewHolder extends RecyclerView.ViewHolder {

        private BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
