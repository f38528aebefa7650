/*
 * Shows one kind of person content: routes, location points or roadbooks, chosen by the
 * HandViewType given to the constructor. onCreateViewHolder builds the item view for that fixed
 * type. onBindViewHolder picks the list to read from by the holder's class. Each setter stores its
 * list and overwrites itemCount with that list's size. The setter that is called must therefore
 * match the construction type, or binding reads a list that may be null or shorter.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.taldelia.zenvito.module.found.widget.DotItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.PersonCenterRoadBookItemView;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;
import com.taldelia.zenvito.widget.HandViewType;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private HandViewType personViewType;
    private List<LocusDto> locusDtoList;
    private List<FrontendPointDTO> pointDTOList;
    private List<RoadBookDTO> roadBookData;
    /**
     * Cached row count, zero until a setter runs. Only the most recent setter decides its value.
     */
    private int itemCount;

    public PersonAdapter(Context context, HandViewType viewType) {
        mContext = context;
        personViewType = viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The kind comes from personViewType and not from the viewType argument, so every row of
        // one adapter gets the same view class.
        RecyclerView.ViewHolder holder;
        switch (personViewType) {
            case Route:
                holder = new RouteViewHolder(new DefaultRouteItemView(mContext));
                break;
            case Location:
                holder = new DotViewHolder(new DotItemView(mContext));
                break;
            case RoadBook:
                holder = new RoadbookViewHolder(new PersonCenterRoadBookItemView(mContext));
                break;
            // Any other HandViewType value falls back to route rows.
            default:
                holder = new RouteViewHolder(new DefaultRouteItemView(mContext));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: an adapter built with Location creates only DotViewHolder, so each bind reads
        // pointDTOList at the row position.
        if (holder instanceof RouteViewHolder) {
            ((RouteViewHolder) holder).foundItemView.displayView(locusDtoList.get(position));
        } else if (holder instanceof DotViewHolder) {
            ((DotViewHolder) holder).dotItemView.loadView(pointDTOList.get(position));
        } else if (holder instanceof RoadbookViewHolder) {
            ((RoadbookViewHolder) holder).roadBookItemView.displayView(roadBookData.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * A null list sets the count to zero. Example: setLocusDtoList with 3 items and then
     * setPointDTOList(null) leaves 0 rows, although the locus list is still held.
     */
    public void setLocusDtoList(List<LocusDto> locusDtoList) {
        this.locusDtoList = locusDtoList;
        itemCount = locusDtoList != null ? locusDtoList.size() : 0;
    }

    public void setPointDTOList(List<FrontendPointDTO> pointDTOList) {
        this.pointDTOList = pointDTOList;
        itemCount = pointDTOList != null ? pointDTOList.size() : 0;
    }

    public void setRoadBookDTOList(List<RoadBookDTO> roadBookData) {
        this.roadBookData = roadBookData;
        itemCount = roadBookData != null ? roadBookData.size() : 0;
    }

    /**
     * Wraps a route row. The constructor casts the view, which onCreateViewHolder always builds as
     * DefaultRouteItemView.
     */
    class RouteViewHolder extends RecyclerView.ViewHolder {
        private DefaultRouteItemView foundItemView;

        public RouteViewHolder(@NonNull View itemView) {
            super(itemView);
            this.foundItemView = (DefaultRouteItemView) itemView;
        }
    }

    /**
     * Takes the typed roadbook view directly, so no cast is needed.
     */
    class RoadbookViewHolder extends RecyclerView.ViewHolder {
        private PersonCenterRoadBookItemView roadBookItemView;

        public RoadbookViewHolder(PersonCenterRoadBookItemView roadBookItemView) {
            super(roadBookItemView);
            this.roadBookItemView = roadBookItemView;
        }
    }

    /**
     * The cast holds because only DotItemView is passed in for the Location type.
     */
    class DotViewHolder extends RecyclerView.ViewHolder {
        private DotItemView dotItemView;

        public DotViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dotItemView = (DotItemView) itemView;
        }
    }
}
