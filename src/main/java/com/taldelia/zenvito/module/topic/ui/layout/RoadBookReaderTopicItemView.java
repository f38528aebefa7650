/*
 * Shows a read-only row of topic chips. All setup happens in initView: it inflates the reader
 * layout, binds recyclerView, gives it a horizontal ChipsLayoutManager, and attaches an adapter
 * created with the flag false. There is no add button or click handler here. showData makes the
 * topics field point to the caller's list and hands that list to the adapter again. showDataEntity
 * first converts local editor entities into a new DTO list, then passes it to showData.
 */
package com.taldelia.zenvito.module.topic.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.topic.ui.adapter.RoadbookTopicAdapter;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadBookReaderTopicItemView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<TopicDTO> topics = new ArrayList<>();
    RoadbookTopicAdapter adapter;

    public RoadBookReaderTopicItemView(Context context) {
        this(context, null);
    }

    public RoadBookReaderTopicItemView(Context context, AttributeSet attrs) {
        // Both shorter constructors lead here, so every construction path runs initView.
        this(context, attrs, 0);
    }

    public RoadBookReaderTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_reader_topics, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, this);
        // Runs after ButterKnife.bind, because recyclerView is null until the binding is done.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recyclerView.setLayoutManager(chipsLayoutManager);
        // Allows up to ten recycled views each for view types 0 and 1, as the editor view does.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 10);

        adapter = new RoadbookTopicAdapter(mContext, false);
        adapter.setTopicDTOS(topics);
        recyclerView.setAdapter(adapter);
    }

    public void showData(List<TopicDTO> dtoList) {
        // A null list leaves the chips already shown unchanged.
        if (dtoList == null) {
            return;
        }
        // The field now refers to the caller's own list, not a copy. That is why setTopicDTOS is
        // called again before notifying.
        topics = dtoList;
        adapter.setTopicDTOS(topics);
        adapter.notifyDataSetChanged();
    }

    public void showDataEntity(List<RoadBookLocalEditorTopicEntity> entityList) {
        if (entityList == null) {
            return;
        }
        // This local list hides the field, so the field changes only through showData.
        List<TopicDTO> topics = new ArrayList<>();
        for (RoadBookLocalEditorTopicEntity entity : entityList) {
            TopicDTO dto = new TopicDTO();
            dto.setId(entity.getTid());
            dto.setTitle(entity.getTitle());
            dto.setImg(entity.getImg());
            topics.add(dto);
        }
        // Passing a list built here means showData never keeps the entity list itself.
        showData(topics);
    }

}
