/*
 * Shows the roadbooks that belong to a topic, one item per entry in roadBooks, with no extra
 * tiles. onBindViewHolder fills in the name and title and picks the cover image source from the
 * cover flag. It also wires taps: the item opens the roadbook reader by rbid, and the avatar and
 * the name both open the author's personal page by uid. setRoadBooks swaps the backing list and
 * contains nothing that redraws the view.
 */
package com.taldelia.zenvito.module.topic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.RoadBookDTO3;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicInfoAdapter extends RecyclerView.Adapter<TopicInfoAdapter.TopicRoadbookViewHolder> {

    private Context context;

    private List<RoadBookDTO3> roadBooks = new ArrayList<>();

    private final LayoutInflater layoutInflater;

    public TopicInfoAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<RoadBookDTO3> getRoadBooks() {
        return roadBooks == null ? new ArrayList<RoadBookDTO3>() : roadBooks;
    }

    /**
     * Null input is dropped and the old list kept, so roadBooks stays non-null for getItemCount
     * and onBindViewHolder.
     */
    public void setRoadBooks(List<RoadBookDTO3> roadBooks) {
        if (roadBooks == null) return;
        this.roadBooks = roadBooks;
    }

    @Override
    public TopicRoadbookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicRoadbookViewHolder(layoutInflater.inflate(R.layout.layout_topic_info_rbitem,
                parent, false));
    }

    @Override
    public void onBindViewHolder(TopicRoadbookViewHolder holder, int position) {
        RoadBookDTO3 roadBookDTO = roadBooks.get(position);
        holder.tv_uname.setText(roadBookDTO.getUname());
        holder.tv_title.setText(roadBookDTO.getTitle());
        // A cover value of 1 shows the coverUrl image with the play badge hidden. Any other value
        // shows the video frame with the badge; for example, 0 and 2 both take the video branch.
        if (roadBookDTO.getCover() == 1) {
            holder.iv_video_play.setVisibility(View.GONE);
            ImageLoadUtil.loadWithCrossFade(context, roadBookDTO.getCoverUrl(), holder.iv_coverUrl);
        } else {
            holder.iv_video_play.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadWithCrossFade(context, roadBookDTO.getCoverVframe(), holder.iv_coverUrl);
        }
        // Listeners are set on every bind, replacing the ones left on the recycled holder by its
        // previous item.
        holder.root.setOnClickListener((v) -> {
            RoadBookReaderActivity.startInstance(context, roadBookDTO.getRbid());
        });
        ImageLoadUtil.setImageHeadCircle(context, roadBookDTO.getUhead(), holder.riv_uhead);
        holder.riv_uhead.setOnClickListener((v) -> {
            PersonCenterActivity.startInstance(context, roadBookDTO.getUid());
        });
        holder.tv_uname.setOnClickListener((v) -> {
            PersonCenterActivity.startInstance(context, roadBookDTO.getUid());
        });
    }

    @Override
    public int getItemCount() {
        return roadBooks.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public class TopicRoadbookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_coverUrl)
        ImageView iv_coverUrl;
        @BindView(R.id.iv_video_play)
        ImageView iv_video_play;
        @BindView(R.id.tv_uname)
        TextView tv_uname;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.riv_uhead)
        CircleImageView riv_uhead;

        public TopicRoadbookViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
