/*
 * Renders a road book read-only from the same editor entities: each entity gets a row by its
 * getType value, and one extra row after them shows the topics. setRoadBookInfoEntities must run
 * before rows are created, because it also rebuilds imageSrcList, the local paths of every type 2
 * entity, and each image view is built with a copy of that list. onCreateViewHolder maps types to
 * holders and onBindViewHolder picks the fill step by holder class.
 */
package com.taldelia.zenvito.module.roadbook.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.module.found.widget.RoadBookBodyGoodsItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyLocationItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyRouteItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyVideoItemView;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyImgItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyTextItemView;
import com.taldelia.zenvito.module.topic.ui.layout.RoadBookReaderTopicItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadBookPreviewAdapter extends RecyclerView.Adapter {

    /**
     * View type returned for the single position after the last entity.
     */
    private final int TYPE_TOPICS = 13;
    private Context mContext;
    private List<RoadBookLocalEditorItemEntity> roadBookInfoEntities = new ArrayList<>();
    private List<RoadBookLocalEditorTopicEntity> topics = new ArrayList<>();
    /**
     * Local paths of all type 2 entities in list order, rebuilt on each setRoadBookInfoEntities
     * call.
     */
    private List<String> imageSrcList = new ArrayList<>();

    public RoadBookPreviewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<RoadBookLocalEditorItemEntity> getRoadBookInfoEntities() {
        // A null list yields a fresh empty list that is not stored.
        return roadBookInfoEntities == null ? new ArrayList<>() : roadBookInfoEntities;
    }

    public void setRoadBookInfoEntities(List<RoadBookLocalEditorItemEntity> roadBookInfoEntities, List<RoadBookLocalEditorTopicEntity> topics) {
        this.roadBookInfoEntities = roadBookInfoEntities;
        this.topics = topics;

        // Cleared first so paths from a previous list do not pile up. Example: entity types [1, 2,
        // 7, 2] give two paths, from positions 1 and 3.
        imageSrcList.clear();
        // Iterates the passed list directly, so a null list throws here; each entity needs a
        // non-null type and each type 2 entity a content image entity.
        for (RoadBookLocalEditorItemEntity bookLocalEditorItemEntity : roadBookInfoEntities) {
            if (bookLocalEditorItemEntity.getType().intValue() == 2) {
                imageSrcList.add(bookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().getLocalPath());
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The text holder is the fallback for any type not listed below.
        RecyclerView.ViewHolder viewHolder = new TextViewHolder(new RoadBookBodyTextItemView(mContext));
        switch (viewType) {
            case 1:
            case 7:
                viewHolder = new TextViewHolder(new RoadBookBodyTextItemView(mContext));
                break;
            case 2:
                // toArray makes a new array when the view is created, so an image row keeps the
                // paths it was built with even if the list is reset later and its holder is
                // reused.
                viewHolder = new IMGViewHolder(new RoadBookBodyImgItemView(mContext, imageSrcList.toArray(new String[0])));
                break;
            case 3:
                // Unlike the editor adapter, type 3 gets a video view here.
                viewHolder = new VideoViewHolder(new RoadBookBodyVideoItemView(mContext));
                break;
            case 4:
                viewHolder = new LocationViewHolder(new RoadBookBodyLocationItemView(mContext));
                break;
            case 5:
                viewHolder = new RouteViewHolder(new RoadBookBodyRouteItemView(mContext));
                break;
            case 6:
                viewHolder = new GoodsViewHolder(new RoadBookBodyGoodsItemView(mContext));
                break;
            case TYPE_TOPICS:
                viewHolder = new TopicItemViewHolder(new RoadBookReaderTopicItemView(mContext));
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.roadBookBodyTextItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof IMGViewHolder) {
            IMGViewHolder imgViewHolder = (IMGViewHolder) holder;
            imgViewHolder.roadBookBodyImgItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.roadBookBodyVideoItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof LocationViewHolder) {
            LocationViewHolder pointViewHolder = (LocationViewHolder) holder;
            pointViewHolder.roadBookBodyPointItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof RouteViewHolder) {
            RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
            routeViewHolder.roadBookLocusItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            goodsViewHolder.roadBookBodyGoodsItemView.showData(roadBookInfoEntities.get(position));
        }

        if (holder instanceof TopicItemViewHolder) {
            TopicItemViewHolder topicItemViewHolder = (TopicItemViewHolder) holder;
            // The topics row gets only the topic list, with no remove callback.
            topicItemViewHolder.topicItemView.showDataEntity(topics);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 entities, getItemCount is 5 and position 4 returns TYPE_TOPICS.
        if (position < roadBookInfoEntities.size()) {
            return roadBookInfoEntities.get(position).getType();
        }

        return TYPE_TOPICS;
    }

    @Override
    public int getItemCount() {
        // Plus one for the topics row, which is shown even when there are no entities.
        return roadBookInfoEntities.size() + 1;
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyTextItemView roadBookBodyTextItemView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // Casts the given view; onCreateViewHolder passes a RoadBookBodyTextItemView, and any
            // other view would throw ClassCastException.
            roadBookBodyTextItemView = (RoadBookBodyTextItemView) itemView;
        }
    }


    class IMGViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyImgItemView roadBookBodyImgItemView;

        public IMGViewHolder(View itemView) {
            super(itemView);
            // Casts the given view, so it must be a RoadBookBodyImgItemView.
            roadBookBodyImgItemView = (RoadBookBodyImgItemView) itemView;
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyVideoItemView roadBookBodyVideoItemView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Casts the given view, so it must be a RoadBookBodyVideoItemView.
            roadBookBodyVideoItemView = (RoadBookBodyVideoItemView) itemView;
        }
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyLocationItemView roadBookBodyPointItemView;

        public LocationViewHolder(RoadBookBodyLocationItemView roadBookBodyPointItemView) {
            super(roadBookBodyPointItemView);
            this.roadBookBodyPointItemView = roadBookBodyPointItemView;
        }
    }

    class RouteViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyRouteItemView roadBookLocusItemView;

        public RouteViewHolder(RoadBookBodyRouteItemView roadBookBodyLocusItemView) {
            super(roadBookBodyLocusItemView);
            this.roadBookLocusItemView = roadBookBodyLocusItemView;
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyGoodsItemView roadBookBodyGoodsItemView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Casts the given view, so it must be a RoadBookBodyGoodsItemView.
            roadBookBodyGoodsItemView = (RoadBookBodyGoodsItemView) itemView;
        }
    }

    class TopicItemViewHolder extends RecyclerView.ViewHolder {
        RoadBookReaderTopicItemView topicItemView;

        public TopicItemViewHolder(RoadBookReaderTopicItemView topicItemView) {
            super(topicItemView);
            this.topicItemView = topicItemView;
        }
    }
}
