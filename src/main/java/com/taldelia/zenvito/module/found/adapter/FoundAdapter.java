/*
 * Feeds a list whose row 0 is a nested RecyclerView of topics and whose later rows each show one
 * roadbook. getItemViewType picks the row kind by position alone, generateView builds the matching
 * view, and convert either fills a RoadBookItemView or sets up the nested list. The nested list's
 * FoundTopicAdapter is created on first bind and then reused, and setTopicDTOs pushes later topic
 * changes into it. setRoadbookBeans keeps a null placeholder at index 0 so list positions line up
 * with the topic row.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookItemView;
import com.taldelia.zenvito.module.topic.ui.adapter.FoundTopicAdapter;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FoundAdapter extends IRecyclerAdapter<RoadbookBean> {

    /**
     * Any other view type, in practice the 0 returned for position 0, produces the nested topic
     * list.
     */
    private final int TYPE_ROAD_BOOK = 1;

    private List<TopicDTO> topicDTOS;

    private FoundTopicAdapter topicAdapter;

    public FoundAdapter(List<RoadbookBean> list,List<TopicDTO> topicDTOS) {
        super(list);
        this.topicDTOS =topicDTOS;
    }

    @Override
    protected View generateView(ViewGroup parent, int viewType) {
        if(viewType == TYPE_ROAD_BOOK)
            return new RoadBookItemView(parent.getContext());
        else
            return new RecyclerView(parent.getContext());
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        if(viewType == TYPE_ROAD_BOOK)
            return new com.taldelia.zenvito.base.ui.ViewHolder<>(view);
        else
            return new com.taldelia.zenvito.base.ui.ViewHolder<>(view);
    }

    @Override
    protected void convert(View view, Object o, int position, RoadbookBean entity) {
        if(view instanceof RoadBookItemView)
            ((RoadBookItemView) view).displayViewFound(entity);
        else
        {
            RecyclerView foundTopicRv = (RecyclerView) view;
            foundTopicRv.setLayoutManager(RecyclerView.Layout.LINEAR, false);
            foundTopicRv.setHasFixedSize(true);
            foundTopicRv.setPadding(DensityUtil.dp2px(20.0F),0,DensityUtil.dp2px(20.0F),0);
            // Built from the topics held at first bind and reused on every later bind, so topic
            // changes must go through setTopicDTOs.
            if(topicAdapter == null){
                topicAdapter = new FoundTopicAdapter(topicDTOS);
            }
            foundTopicRv.setAdapter(topicAdapter);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 0;//顶部滑动topic栏
        }else
            return TYPE_ROAD_BOOK; //底部RoadBook栏
    }

    /**
     * Mutates the given list: [a, b] becomes [null, a, b], while [null, a] is left as is, so a
     * second call adds no second placeholder. A null argument becomes a new list holding only the
     * placeholder.
     */
    public void setRoadbookBeans(List<RoadbookBean> roadbookBeanList) {
        if (roadbookBeanList == null)
            roadbookBeanList = new ArrayList<>();
        if (roadbookBeanList.size() == 0 || roadbookBeanList.get(0) != null)
            roadbookBeanList.add(0, null);                      //放入空对象，代表第一位是话题栏
        updateList(roadbookBeanList);
    }

    /**
     * 更新topic对象
     */
    public void setTopicDTOs(List<TopicDTO> topicDTOs){
        this.topicDTOS=topicDTOs;
        // Before the nested adapter exists, the stored list is what it will later be built from.
        if(topicAdapter!=null){
            topicAdapter.updateList(topicDTOs);
        }
    }

}
