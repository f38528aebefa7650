/*
 * Backs the road book editor list: each RoadBookLocalEditorItemEntity gets a row chosen by its
 * getType value, and one extra row after all of them shows the topics. getItemCount and
 * getItemViewType agree on that layout, onCreateViewHolder turns a type into a holder, and
 * onBindViewHolder picks the fill step by holder class. Text rows report focus gains into
 * focusItem and to onItemFocusChangedListener, so that listener must be set before any text row
 * can take focus. The entity and topic lists are stored as given, not copied.
 */
package com.taldelia.zenvito.module.roadbook.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.module.found.widget.RoadBookBodyGoodsItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyLocationItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyRouteItemView;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyEditImgItView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyEditTextItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyTextItemView;
import com.taldelia.zenvito.module.topic.ui.layout.RoadBookEditorTopicItemView;
import com.taldelia.zenvito.widget.chipslayout.OnRemoveListener;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadBookEditorAdapter extends RecyclerView.Adapter {
    /**
     * View type of the trailing topics row, returned by getItemViewType for the single position
     * after the last entity.
     */
    final int TYPE_TOPICS = 13;
    /**
     * Position of the last text row that gained focus. It starts at 0 and is written both by text
     * rows on bind callbacks and by setFocusItem.
     */
    int focusItem = 0;
    /**
     * Starts empty and is replaced as given by setRoadBookInfoEntities. getItemCount and
     * getItemViewType call size() on it directly, so it must not be set to null while the list is
     * shown.
     */
    List<RoadBookLocalEditorItemEntity> roadBookInfoEntities = new ArrayList<>();
    List<RoadBookLocalEditorTopicEntity> topics = new ArrayList<>();
    private Activity mContext;

    public RoadBookEditorAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public List<RoadBookLocalEditorTopicEntity> getTopics() {
        // A null list yields a fresh empty list that is not stored, so adding to the result
        // changes nothing in the adapter.
        return null == topics ? new ArrayList<>() : topics;
    }

    /**
     * Stores the topics and the remove callback together because the topics row hands both to its
     * view on bind.
     */
    public void setTopics(List<RoadBookLocalEditorTopicEntity> topics, OnRemoveListener onRemoveListener) {
        this.topics = topics;
        this.onRemoveListener = onRemoveListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts with a text editor holder so that any type not listed below, such as 0 or 8,
        // still gets a text editor row and is bound as text.
        RecyclerView.ViewHolder viewHolder = new TextViewHolder(new RoadBookBodyEditTextItemView(mContext));
        switch (viewType) {
            case 1:
                viewHolder = new TextViewHolder(new RoadBookBodyEditTextItemView(mContext));
                break;
            // Types 2 and 3 share the image editor view.
            case 2:
            case 3:
                viewHolder = new IMGViewHolder(new RoadBookBodyEditImgItView(mContext));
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
            case 7:
                viewHolder = new FreeTextViewHolder(new RoadBookBodyTextItemView(mContext));
                break;
            // Reached for the position after the last entity, through getItemViewType.
            case TYPE_TOPICS:
                viewHolder = new TopicItemViewHolder(new RoadBookEditorTopicItemView(mContext));
        }
        return viewHolder;
    }

    public int getFocusItem() {
        return focusItem;
    }

    public void setFocusItem(int focusItem) {
        this.focusItem = focusItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewHolder) {
            final TextViewHolder textViewHolder = (TextViewHolder) holder;
            // Binds the text row to the entity at this position, then asks the view to add its
            // text change listener and sets a new callback object that captures this bind's
            // position.
            textViewHolder.roadBookBodyEditTextItemView.setRoadBookLocalEditorItemEntity(roadBookInfoEntities.get(position));
            textViewHolder.roadBookBodyEditTextItemView.addEditTextChangedListener();

            textViewHolder.roadBookBodyEditTextItemView.setRoadBookBodyEditTextItemViewListener(new RoadBookBodyEditTextItemView.RoadBookBodyEditTextItemViewListener() {
                @Override
                public void onFocusChanged(boolean hasFocus) {
                    // Only focus gains count, so losing focus leaves focusItem at the last focused
                    // row.
                    if (hasFocus) {
                        focusItem = position;
                        // Called without a null check. Example: a row bound at position 2 that
                        // gains focus sets focusItem to 2 and passes 2 here.
                        onItemFocusChangedListener.FocusChanged(position);
                    }
                }

                @Override
                public void afterTextChanged() {
                    // Re-applies the entity at the captured position to the view after each text
                    // change.
                    textViewHolder.roadBookBodyEditTextItemView.setRoadBookLocalEditorItemEntity(roadBookInfoEntities.get(position));
                }
            });
        }
        if (holder instanceof IMGViewHolder) {
            IMGViewHolder imgViewHolder = (IMGViewHolder) holder;
            imgViewHolder.roadBookBodyEditImgItView.setRoadBookLocalEditorItemEntity(roadBookInfoEntities.get(position));

        }

        if (holder instanceof FreeTextViewHolder) {
            FreeTextViewHolder freeTextViewHolder = (FreeTextViewHolder) holder;
            freeTextViewHolder.roadBookBodyTextItemView.showData(roadBookInfoEntities.get(position));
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

        // The topics row ignores position and shows the whole topics list with the shared remove
        // callback.
        if (holder instanceof TopicItemViewHolder) {
            TopicItemViewHolder topicItemViewHolder = (TopicItemViewHolder) holder;
            topicItemViewHolder.view.showData(topics, onRemoveListener);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with 3 entities, positions 0 to 2 return their entity types and position 3
        // returns TYPE_TOPICS.
        if (position < roadBookInfoEntities.size()) {
            return roadBookInfoEntities.get(position).getType();
        }
        return TYPE_TOPICS;
    }

    @Override
    public int getItemCount() {
        // One more than the entity count for the topics row, so even an empty entity list shows
        // one row.
        return roadBookInfoEntities.size() + 1;
    }

    class FreeTextViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyTextItemView roadBookBodyTextItemView;

        public FreeTextViewHolder(RoadBookBodyTextItemView roadBookBodyTextItemView) {
            super(roadBookBodyTextItemView);
            this.roadBookBodyTextItemView = roadBookBodyTextItemView;
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyEditTextItemView roadBookBodyEditTextItemView;

        public TextViewHolder(RoadBookBodyEditTextItemView roadBookBodyEditTextItemView) {
            super(roadBookBodyEditTextItemView);
            this.roadBookBodyEditTextItemView = roadBookBodyEditTextItemView;
        }
    }

    class IMGViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyEditImgItView roadBookBodyEditImgItView;

        public IMGViewHolder(RoadBookBodyEditImgItView roadBookBodyEditImgItView) {
            super(roadBookBodyEditImgItView);
            this.roadBookBodyEditImgItView = roadBookBodyEditImgItView;
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyGoodsItemView roadBookBodyGoodsItemView;

        /**
         * Casts the given view, so it must be a RoadBookBodyGoodsItemView or construction throws
         * ClassCastException.
         */
        public GoodsViewHolder(View view) {
            super(view);
            roadBookBodyGoodsItemView = (RoadBookBodyGoodsItemView) view;
        }
    }

    class RouteViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyRouteItemView roadBookLocusItemView;

        public RouteViewHolder(RoadBookBodyRouteItemView roadBookBodyLocusItemView) {
            super(roadBookBodyLocusItemView);
            this.roadBookLocusItemView = roadBookBodyLocusItemView;
        }
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyLocationItemView roadBookBodyPointItemView;

        public LocationViewHolder(RoadBookBodyLocationItemView roadBookBodyPointItemView) {
            super(roadBookBodyPointItemView);
            this.roadBookBodyPointItemView = roadBookBodyPointItemView;
        }
    }

    class TopicItemViewHolder extends RecyclerView.ViewHolder {
        RoadBookEditorTopicItemView view;

        public TopicItemViewHolder(RoadBookEditorTopicItemView topicItemView) {
            super(topicItemView);
            this.view = topicItemView;
        }
    }

    /**
     * This listener is called when a text item gains focus.
     */
    public interface OnItemFocusChangedListener {
        /**
         * item is the adapter position captured when the focused text row was bound.
         */
        void FocusChanged(int item);
    }

    /**
     * Read in every text row's focus callback without a null check; set it through
     * setOnItemFocusChangedListener before rows can gain focus.
     */
    OnItemFocusChangedListener onItemFocusChangedListener;
    /**
     * Set only by setTopics and passed to the topics row on each bind.
     */
    OnRemoveListener onRemoveListener;

    public List<RoadBookLocalEditorItemEntity> getRoadBookInfoEntities() {
        // Like getTopics, a null list yields a fresh empty list that is not stored.
        return roadBookInfoEntities == null ? new ArrayList<>() : roadBookInfoEntities;
    }

    public void setRoadBookInfoEntities(List<RoadBookLocalEditorItemEntity> roadBookInfoEntities) {
        this.roadBookInfoEntities = roadBookInfoEntities;
    }

    public OnItemFocusChangedListener getOnItemFocusChangedListener() {
        return onItemFocusChangedListener;
    }

    public void setOnItemFocusChangedListener(OnItemFocusChangedListener onItemFocusChangedListener) {
        this.onItemFocusChangedListener = onItemFocusChangedListener;
    }
}
