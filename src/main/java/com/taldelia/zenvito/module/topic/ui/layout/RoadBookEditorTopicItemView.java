/*
 * Shows the editable topic chips in the road book editor and lets the user open the topic picker.
 * The constructor inflates the layout and binds the views through initView, then sets up the
 * RecyclerView with a horizontal ChipsLayoutManager and an adapter created with the flag true.
 * showData turns each local editor entity into a TopicDTO and refills the same topics list that
 * was given to the adapter at construction, then only notifies the adapter. Clicks on tv_add_topic
 * reach onViewClicked, which starts SelectTopicsActivity.
 */
package com.taldelia.zenvito.module.topic.ui.layout;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.topic.ui.activity.SelectTopicsActivity;
import com.taldelia.zenvito.module.topic.ui.adapter.RoadbookTopicAdapter;
import com.taldelia.zenvito.widget.chipslayout.OnRemoveListener;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoadBookEditorTopicItemView extends LinearLayout {
    /**
     * Held as an Activity, not a plain Context, because both the adapter and
     * SelectTopicsActivity.startInstance receive it.
     */
    private Activity mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Never reassigned: showData clears and refills this one instance, which the adapter received
     * once in the constructor.
     */
    List<TopicDTO> topics = new ArrayList<>();
    RoadbookTopicAdapter adapter;

    public RoadBookEditorTopicItemView(Activity context) {
        this(context, null);
    }

    public RoadBookEditorTopicItemView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Has to run before the setup below, because it inflates the layout and binds
        // recyclerView, and every following line uses that field.
        initView();

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        // The same item_space offset is used for both spacing arguments, so chips get equal gaps
        // between them and between rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recyclerView.setLayoutManager(chipsLayoutManager);
        // Allows up to ten recycled views each for view types 0 and 1.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 10);

        adapter = new RoadbookTopicAdapter(mContext, true);
        adapter.setTopicDTOS(topics);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_editor_topics, this);
        // Fills the parent's width and takes only the height its chips need.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Target and source are both this view, so the bound ids are looked up among the children
        // inflated just above.
        ButterKnife.bind(this, this);
    }

    public void showData(List<RoadBookLocalEditorTopicEntity> entityList, OnRemoveListener onRemoveListener) {
        // A null list changes nothing, so the earlier topics and listener stay. An empty list
        // clears every chip.
        if (entityList == null) {
            return;
        }
        topics.clear();
        // Only tid, title and img are copied into each new DTO. For example, two entities give two
        // DTOs in the same order.
        for (RoadBookLocalEditorTopicEntity entity : entityList) {
            TopicDTO dto = new TopicDTO();
            dto.setId(entity.getTid());
            dto.setTitle(entity.getTitle());
            dto.setImg(entity.getImg());
            topics.add(dto);
        }
        // The listener is set again on every call, so the latest caller's listener replaces any
        // earlier one.
        adapter.setOnRemoveListener(onRemoveListener);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_add_topic)
    public void onViewClicked(View view) {
        // Only tv_add_topic has this handler bound, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_add_topic:
                SelectTopicsActivity.startInstance(mContext);
                break;
            default:
                break;
        }
    }
}
