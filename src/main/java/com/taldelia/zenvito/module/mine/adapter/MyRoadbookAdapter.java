/*
 * Shows local draft roadbooks first and created roadbooks after them in one list, each row a
 * MyRoadBookItemView. With n local entities, positions 0 to n-1 read the local list, and later
 * positions read the created list shifted down by n. Both lists must be set before the
 * RecyclerView asks for a count, because getItemCount and onBindViewHolder use them without null
 * checks.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.view.layout.MyRoadBookItemView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class MyRoadbookAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MyCreatRoadBookDTO> myCreatRoadBookDTOS;
    private List<RoadBookLocalEditorEntity> roadBookEditLocalEntities;



    public MyRoadbookAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoadbookViewHolder(new MyRoadBookItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: with 2 local and 3 created entries, positions 0 and 1 are local. Position 2
        // passes the test (3 > 2) and reads created index 0, and position 4 reads created index 2.
        if (position + 1 > roadBookEditLocalEntities.size()) {
            MyCreatRoadBookDTO myCreatRoadBookDTO = myCreatRoadBookDTOS.get(position - roadBookEditLocalEntities.size());
            ((RoadbookViewHolder) holder).myRoadBookItemView.displayView(myCreatRoadBookDTO);
        } else {
            RoadBookLocalEditorEntity roadBookEditLocalEntity = roadBookEditLocalEntities.get(position);
            ((RoadbookViewHolder) holder).myRoadBookItemView.displayView(roadBookEditLocalEntity);
        }

    }

    @Override
    public int getItemCount() {
        // Total rows are the sum of both lists. This throws if either list has not been set.
        return roadBookEditLocalEntities.size() + myCreatRoadBookDTOS.size();
    }

    /**
     * Returns the held list itself. Editing it changes the rows only once the adapter is notified.
     */
    public List<RoadBookLocalEditorEntity> getRoadBookEditLocalEntities() {
        return roadBookEditLocalEntities;
    }

    public void setRoadBookEditLocalEntities(List<RoadBookLocalEditorEntity> roadBookEditLocalEntities) {
        this.roadBookEditLocalEntities = roadBookEditLocalEntities;
    }

    public List<MyCreatRoadBookDTO> getMyCreatRoadBookDTOS() {
        return myCreatRoadBookDTOS;
    }

    public void setMyCreatRoadBookDTOS(List<MyCreatRoadBookDTO> myCreatRoadBookDTOS) {
        this.myCreatRoadBookDTOS = myCreatRoadBookDTOS;
    }

    /**
     * Holds the one item view type, which can display either a local entity or a created DTO.
     */
    class RoadbookViewHolder extends RecyclerView.ViewHolder {
        private MyRoadBookItemView myRoadBookItemView;

        public RoadbookViewHolder(MyRoadBookItemView myRoadBookItemView) {
            super(myRoadBookItemView);
            this.myRoadBookItemView = myRoadBookItemView;
        }
    }
}
