/*
 * Lists topics, one item per topic, in one of two modes. Without canCheck, each item opens a
 * topic's detail page. With canCheck, items are checkable: setTopicDTOS resets isSelected to false
 * for every index, and onBindViewHolder reads each checkbox state from that map by position. The
 * map is public and holds the selection keyed by position.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsInfoActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.FoundTopicViewHolder> {

    private Context context;

    private List<TopicDTO> topicDTOS = new ArrayList<>();

    private final LayoutInflater layoutInflater;

    /**
     * Keyed by list index, not topic id, so its entries only match the list set with it; it is
     * created only when canCheck is true and stays null otherwise.
     */
    public HashMap<Integer, Boolean> isSelected;

    boolean canCheck;

    public TopicsAdapter(Context context, boolean canCheck) {
        this.context = context;
        this.canCheck = canCheck;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<TopicDTO> getTopicDTOS() {
        return topicDTOS == null ? new ArrayList<TopicDTO>() : topicDTOS;
    }

    public void setTopicDTOS(List<TopicDTO> topicDTOS) {
        if (topicDTOS == null) return;
        this.topicDTOS = topicDTOS;

        // Each call replaces the map, so earlier selections are discarded; for example, three
        // topics give {0:false, 1:false, 2:false}.
        if (canCheck) {
            isSelected = new HashMap<>();
            // 初始化数据
            for (int i = 0; i < this.topicDTOS.size(); i++) {
                isSelected.put(i, false);
            }
        }
    }

    @Override
    public FoundTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoundTopicViewHolder(layoutInflater.inflate(R.layout.layout_topics_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(FoundTopicViewHolder holder, int position) {

        TopicDTO item = topicDTOS.get(position);
        holder.tv_des.setText(item.getDes());
        holder.tv_title.setText(item.getTitle());
        // The roadbook count gets a unit suffix; for example, 12 is shown as 12篇.
        holder.tv_rbCount.setText(item.getRbCount() + "篇");
        ImageLoadUtil.loadWithCrossFade(context, item.getImg(), holder.iv_img);

        if (canCheck) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // With an absent or empty map, the checkbox keeps whatever state the recycled view
            // last had.
            if (isSelected != null && isSelected.size() > 0) {
                holder.checkBox.setChecked(isSelected.get(position));
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
            // Only non-checkable items open the detail page; in check mode root gets no listener
            // here.
            holder.root.setOnClickListener((v) -> {
                TopicsInfoActivity.startInstance(context, item.getId());
            });
        }
    }

    @Override
    public int getItemCount() {
        return topicDTOS.size();
    }

    public class FoundTopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_rbCount)
        TextView tv_rbCount;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public FoundTopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
