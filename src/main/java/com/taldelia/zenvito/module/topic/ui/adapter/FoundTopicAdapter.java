/*
 * Shows topics through the shared recycler adapter base, with one extra tile at the end.
 * setTopicDTOS appends a null marker to the list, and convert treats the last position as that
 * tile: it shows a fixed title and background image, and a tap opens the full topics list. Every
 * other position shows the topic's description, title and image, and tapping the image opens that
 * topic's detail screen by id.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsActivity;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsInfoActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FoundTopicAdapter extends IRecyclerAdapter<TopicDTO> {

    public FoundTopicAdapter(List<TopicDTO> list) {
        super(list, R.layout.layout_found_topic_item);
    }

    public List<TopicDTO> getTopicDTOS() {
        return getList();
    }

    /**
     * A null list becomes an empty one, so the view still gets the trailing tile; the marker is
     * added to the given list object itself before it goes to updateList.
     */
    public void setTopicDTOS(List<TopicDTO> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        // trailing null entry is shown as the "see more" item
        list.add(null);
        updateList(list);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View itemView, int viewType) {
        return new FoundTopicViewHolder(itemView);
    }

    @Override
    protected void convert(View itemView, Object holder, int position, TopicDTO item) {
        FoundTopicViewHolder imageHolder = (FoundTopicViewHolder) holder;
        // This test relies on the last entry being the marker added by setTopicDTOS; item is not
        // read on this branch, since it is null there.
        if (position == getItemCount() - 1) {
            imageHolder.tv_des.setText("");
            imageHolder.tv_title.setText("查看更多");
            imageHolder.iv_img.setImageResource(R.drawable.icon_topic_bg);
            imageHolder.iv_img.setOnClickListener((v)->{
                TopicsActivity.startInstance(itemView.getContext());
            });
        } else {
            imageHolder.tv_des.setText(item.getDes());
            imageHolder.tv_title.setText(item.getTitle());
            ImageLoadUtil.setImageResource(itemView.getContext(), item.getImg(), imageHolder.iv_img, false, false, false, false);
            // The tap handler sits on the image only, not on the whole item view.
            imageHolder.iv_img.setOnClickListener((v) -> {
                TopicsInfoActivity.startInstance(itemView.getContext(),item.getId());
            });
        }
    }

    public static class FoundTopicViewHolder extends com.taldelia.zenvito.base.ui.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public FoundTopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
