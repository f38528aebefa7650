/*
 * Shows one location's details as a RecyclerView list in this order: a head row, one row per
 * comment, an about-route row, near-dot rows and a bottom row. The about-route row appears only
 * when the location has a route or at least one near dot. The row count and every row type come
 * from the LocationBean given to setLocationBean; until it is set the list is empty. Comment rows
 * share one callback, whose delete action sends a delete request and posts
 * LocationInfoRefreshEvent on success. Every head view created is kept in mapSet so that onDestroy
 * can forward destruction to it.
 */
package com.taldelia.zenvito.module.location.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.response.FTDeleteCommentResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.found.widget.DotDetailActivityListener;
import com.taldelia.zenvito.module.found.widget.DotDetailHeadView;
import com.taldelia.zenvito.module.found.widget.DotItemView;
import com.taldelia.zenvito.module.found.widget.RouteCommentItemView;
import com.taldelia.zenvito.module.location.event.LocationInfoRefreshEvent;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * 分享地点详情适配器
 */

public class LocationInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private Long pid;
    /**
     * View type IDs: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private final int HEAD_TYPE = 0;
    public final int COMMENT_TYPE = 1;
    private final int ABOUT_ROUTE_TYPE = 2;
    private final int NEAR_DOT_TYPE = 3;
    private final int BOTTOM_TYPE = 4;

    private LocationBean locationBean;
    private DotDetailActivityListener listener;
    private Bundle savedInstanceState;
    private boolean isHaveAutoPlay = false;

    /**
     * Shared by every comment row. Tapping a commenter opens NewCommentActivity for this
     * location's pid with that commenter's uid and name, and delete goes through deleteComments.
     */
    private CommentItemInterface commentItemInterface = new CommentItemInterface() {

        @Override
        public void clickAtSomeOne(CommentBean commentBean) {
            NewCommentActivity.startInstance(mContext, 2,pid, commentBean.getUid(), commentBean.getUname());
        }

        public void deleteComment(CommentBean commentBean) {
            deleteComments(commentBean);
        }
    };

    /**
     * Holds every head view made by HeadViewHolder so onDestroy can reach it; as a set it holds
     * each view once.
     */
    private Set<DotDetailHeadView> mapSet = new HashSet<>();

    /**
     * savedInstanceState is kept only to pass into each DotDetailHeadView this adapter creates.
     */
    public LocationInfoAdapter(Context context, Long pid, DotDetailActivityListener listener, Bundle savedInstanceState) {
        mContext = context;
        this.listener = listener;
        this.pid = pid;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 删除评论
     */
    private void deleteComments(final CommentBean commentBean) {
        // The request identifies the comment only by its type and id.
        FTDeleteCommentRequest request = new FTDeleteCommentRequest();
        request.setType(commentBean.getType());
        request.setId(commentBean.getId());
        RequestManager.delete(request, new ZenviToCallback<ApiResponse<FTDeleteCommentResponse>, FTDeleteCommentResponse>() {
            @Override
            public void onResponse(FTDeleteCommentResponse data, int resultCode) {
                // Only a non-null response counts as success. The adapter's own data is not
                // changed here; the posted event is left to its subscribers.
                if (data != null) {
                    ToastUtil.showToast("删除成功");
                    EventBus.post(new LocationInfoRefreshEvent());
                }
            }
        });
    }

    /**
     * Only stores the bean and sends no change notification, so the list shows it once the caller
     * notifies the adapter.
     */
    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new HeadViewHolder(new DotDetailHeadView(mContext,savedInstanceState));
            case COMMENT_TYPE:
                return new CommentViewHolder(new RouteCommentItemView(mContext));
            case ABOUT_ROUTE_TYPE:
                View aboutRouteLayoutView = LayoutInflater.from(mContext).inflate(R.layout.view_about_route_nearhead, null, false);
                return new AboutRouteViewHolder(aboutRouteLayoutView);
            case NEAR_DOT_TYPE:
                return new NearDotViewHolder(new DotItemView(mContext));
            case BOTTOM_TYPE:
                return new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_dot_detail_bottom, null, false));
        }
        // Any view type not handled above falls back to a head row.
        return new HeadViewHolder(new DotDetailHeadView(mContext,savedInstanceState));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // isHaveAutoPlay is false only for the first head bind made by this adapter instance;
            // every later bind passes true.
            headViewHolder.headView.init(locationBean,listener,isHaveAutoPlay);
            isHaveAutoPlay = true;
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // Position 0 is the head, so the comment row at position p shows comment p - 1.
            commentViewHolder.commentItemView.displayView(locationBean.getCommentBeans().get(position - 1), commentItemInterface);
        } else if (holder instanceof AboutRouteViewHolder) {
            // Both branches set visibility explicitly so a reused holder does not keep the state
            // from its previous bind.
            if (locationBean.getRouteBean() != null){
                ((AboutRouteViewHolder) holder).aboutRoute.displayView(locationBean.getRouteBean());
                ((AboutRouteViewHolder) holder).aboutRoute.setVisibility(View.VISIBLE);
                ((AboutRouteViewHolder) holder).llAboutRouteTitle.setVisibility(View.VISIBLE);
            }else {
                ((AboutRouteViewHolder) holder).aboutRoute.setVisibility(View.GONE);
                ((AboutRouteViewHolder) holder).llAboutRouteTitle.setVisibility(View.GONE);
            }
        }else if (holder instanceof NearDotViewHolder){
            ((NearDotViewHolder) holder).nearDot.setVisibility(View.GONE);
        }
    }

    /**
     * Only reached while getItemCount is above zero, so locationBean is non-null here. Position
     * size + 1 is the about-route row, unless it is the last row: with no route and no near dots
     * there is no about-route row, and that position is the bottom row.
     */
    @Override
    public int getItemViewType(int position) {
        // A null comment list counts as zero comments.
        int size = locationBean.getCommentBeans() == null ? 0 : locationBean.getCommentBeans().size();

        if (position == 0) {
            return HEAD_TYPE;
        }

        // With size comments, positions 1 through size are comment rows.
        if (size > position - 1) {
            return COMMENT_TYPE;
        }else if (position -1 == size && position != getItemCount()-1) {
            return ABOUT_ROUTE_TYPE;
        }else if (position == getItemCount()-1) {
            return BOTTOM_TYPE;
        }
        return NEAR_DOT_TYPE;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a bean is set, so the other adapter methods are not called while
        // locationBean is null.
        if (locationBean == null) {
            return 0;
        }
        int dotSize = this.locationBean.getArroundPoints() == null? 0: this.locationBean.getArroundPoints().size();
        int commentSize = this.locationBean.getCommentBeans() == null ? 0 : this.locationBean.getCommentBeans().size();
        // Head and bottom are the two fixed rows. For example, 2 comments, 3 near dots and a route
        // give 2 + 3 + 1 + 2 = 8 rows: 0 head, 1–2 comments, 3 about-route, 4–6 near dots, 7
        // bottom. With 2 comments and neither route nor dots there are 4 rows, and position 3 is
        // the bottom row.
        return 2 + dotSize + (locationBean.getRouteBean() != null||dotSize !=0?1:0) + commentSize;
    }

    /**
     * Null entries are skipped, and the set is left as it is after the loop.
     */
    public void onDestroy() {
        for (DotDetailHeadView view:mapSet){
            if (view != null){
                view.onDestroy();
            }
        }
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {
        DotDetailHeadView headView;

        public HeadViewHolder(DotDetailHeadView view) {
            super(view);
            // Registering at creation lets onDestroy reach every head view, whether or not it is
            // still attached.
            mapSet.add(view);
            this.headView = view;
        }
    }


    class CommentViewHolder extends RecyclerView.ViewHolder {
        RouteCommentItemView commentItemView;

        public CommentViewHolder(RouteCommentItemView view) {
            super(view);
            this.commentItemView = view;
            // The background colour is set once at creation and is not changed on later binds.
            this.commentItemView.setBackgroundColor(Common.getColor(mContext, R.color.color_like_white));
        }
    }

    /**
     * The bottom row has no fields and is never touched by onBindViewHolder.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class AboutRouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_about_route_title)
        LinearLayout llAboutRouteTitle;
        @BindView(R.id.about_route)
        DefaultRouteItemView aboutRoute;
        @BindView(R.id.tv_near_dot_title)
        TextView tvNearDotTitle;
        @BindView(R.id.ll_near_dot_title)
        LinearLayout llNearDotTitle;
        @BindView(R.id.tv_readDotCount)
        TextView tvReadDotCount;
        @BindView(R.id.ll_readDotCount)
        LinearLayout llReadDotCount;

        public AboutRouteViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated AboutRouteViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class NearDotViewHolder extends RecyclerView.ViewHolder{
        DotItemView nearDot;
        public NearDotViewHolder(DotItemView view) {
            super(view);
            this.nearDot = view;
        }
    }
}
