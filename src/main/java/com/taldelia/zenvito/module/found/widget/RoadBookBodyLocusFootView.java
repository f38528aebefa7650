/*
 * Footer shown under the track content of a road book. It offers two actions: opening the tracks
 * on a map, and opening a sketch image in a photo browser. showData only attaches click listeners,
 * so nothing opens until a button is tapped.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.activity.PhotoBrowserActivity;
import com.taldelia.zenvito.module.found.activity.RoadBookMapActivity;

import java.util.List;

public class RoadBookBodyLocusFootView extends LinearLayout {

    @BindView(R.id.tv_read_map)
    TextView tv_read_map;
    @BindView(R.id.tv_read_map_sketch)
    TextView tv_read_map_sketch;

    private Context mContext;

    public RoadBookBodyLocusFootView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_locus_foot, this);
        // Stretches to the parent's width and wraps its height, replacing any layout params set
        // before initView runs.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyLocusFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RoadBookBodyLocusFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void showData(List<LocusElementDTO> listLocus,String name,String map){
        tv_read_map.setOnClickListener(x-> RoadBookMapActivity.startInstance(mContext,listLocus,name));
        // The browser tip changes once there are more than 4 tracks, e.g. 5 tracks select the
        // message saying only the first 4 are drawn. listLocus must not be null, because its size
        // is read here.
        String tips=listLocus.size() > 4 ? "不好！你的轨迹太多了，我一次只能给你画前面4条……" : "路人闪开，我要开始画地图了……";
        // The sketch URL is passed both as a one-item image array and as the current image.
        tv_read_map_sketch.setOnClickListener(x-> PhotoBrowserActivity.startInstance(mContext,new String[]{map},map,tips));
    }

}
