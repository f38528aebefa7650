/*
 * Lays out topics as rounded tiles, plus one final tile that opens the full topics list.
 * getItemCount reports one more than the topic count, and onBindViewHolder uses position == size
 * to pick that last tile. A topic tile opens the topic's detail screen. If the adapter was built
 * with hasClose and a remove listener is set, the tile also wires a close button that reports its
 * position to that listener. setTopicDTOS only swaps the list reference and contains nothing that
 * redraws the view.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsActivity;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsInfoActivity;
import com.taldelia.zenvito.widget.chipslayout.OnRemoveListener;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadbookTopicAdapter extends RecyclerView.Adapter<RoadbookTopicAdapter.FoundTopicViewHolder> {

    private Context context;

    private List<TopicDTO> topicDTOS = new ArrayList<>();

    /**
     * Set once in the constructor; it decides whether topic tiles show the close button and wire
     * it.
     */
    private boolean hasClose;

    private final LayoutInflater layoutInflater;

    private OnRemoveListener onRemoveListener;

    public RoadbookTopicAdapter(Context context,boolean hasClose) {
        this.context = context;
        this.hasClose = hasClose;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public OnRemoveListener getOnRemoveListener() {
        return onRemoveListener;
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public List<TopicDTO> getTopicDTOS() {
        return topicDTOS == null ? new ArrayList<TopicDTO>() : topicDTOS;
    }

    public void setTopicDTOS(List<TopicDTO> topicDTOS) {
        // A null list is ignored and the previous one kept, so topicDTOS stays non-null for
        // getItemCount and onBindViewHolder.
        if (topicDTOS == null) return;
        this.topicDTOS = topicDTOS;
    }

    @Override
    public FoundTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoundTopicViewHolder(layoutInflater.inflate(R.layout.item_roadbook_topic_item,
                parent, false));
    }

    /**
     * Backgrounds for topic tiles are chosen as BG[position % 5], so only the first five entries
     * are reached. For example, position 7 gives index 2, which is rounded3. The more tile sets
     * rounded7 directly.
     */
    private static final int[] BG = {
              R.drawable.rounded,
            R.drawable.rounded2,
            R.drawable.rounded3,
            R.drawable.rounded4,
            R.drawable.rounded5,
            R.drawable.rounded6,
            R.drawable.rounded7
    };

    @Override
    public void onBindViewHolder(FoundTopicViewHolder holder, int position) {

        // position past the last topic is the "more topics" item
        if(position==topicDTOS.size()){
            // Holders are recycled, so the more tile hides the close button and photo explicitly,
            // and the topic branch makes them visible again.
            holder.ibClose.setVisibility(View.INVISIBLE);
            holder.ivPhoto.setVisibility(View.INVISIBLE);

            holder.tv_title.setText("更多话题");
            holder.root.setBackground(context.getDrawable(R.drawable.rounded7));
            holder.root.setOnClickListener((v) -> {
                TopicsActivity.startInstance(context);
            });

        } else {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ibClose.setVisibility(hasClose ? View.VISIBLE : View.INVISIBLE);
            if(hasClose&&onRemoveListener!=null){
                holder.ibClose.setOnClickListener(v -> {
                    // The position captured at bind time is reported, and it is this tile's index
                    // into topicDTOS.
                    onRemoveListener.onItemRemoved(position);
                });
            }

            TopicDTO item = topicDTOS.get(position);
            holder.tv_title.setText(item.getTitle());
            holder.root.setOnClickListener((v) -> {
                TopicsInfoActivity.startInstance(context, item.getId());
            });
            holder.root.setBackgroundResource(BG[position%5]);
        }

    }

    @Override
    public int getItemCount() {
        return topicDTOS.size() + 1;
    }

    public static class FoundTopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.ibClose)
        ImageButton ibClose;
        @BindView(R.id.ivPhoto)
        ImageView ivPhoto;

        public FoundTopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
