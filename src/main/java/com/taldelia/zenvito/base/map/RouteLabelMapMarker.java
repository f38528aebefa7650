/*
 * Builds a map marker from view_route_label_marker that shows a label's name in outlined text,
 * with a level icon beside it. The constructor inflates and binds the layout. setLabelAndLevel
 * fills both views from one LocusLabelDTO and returns this for chaining.
 */
package com.taldelia.zenvito.base.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.StrokeTextView;

public class RouteLabelMapMarker extends LinearLayout {
    private Context mContext;


    @BindView(R.id.stroke_label)
    StrokeTextView strokeLabel;
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    public RouteLabelMapMarker(Context context) {
        this(context,null);
    }

    public RouteLabelMapMarker(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RouteLabelMapMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflating must come before bind, which finds the child views by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_route_label_marker,this);
        ButterKnife.bind(this,this);
    }

    /*************************set**************************/

    public RouteLabelMapMarker setLabelAndLevel(LocusLabelDTO label) {
        // label must not be null, since getName is called on it directly.
        strokeLabel.setText(label.getName());
        // Setting VISIBLE first brings the icon back for levels 1 to 5 even if an earlier call hid
        // it.
        ivLevel.setVisibility(VISIBLE);
        switch (label.getLevel()) {
            case 1:
                ivLevel.setImageResource(R.mipmap.icon_level1);
                break;
            case 2:
                ivLevel.setImageResource(R.mipmap.icon_level2);
                break;
            case 3:
                ivLevel.setImageResource(R.mipmap.icon_level3);
                break;
            case 4:
                ivLevel.setImageResource(R.mipmap.icon_level4);
                break;
            case 5:
                ivLevel.setImageResource(R.mipmap.icon_level5);
                break;
            // Any other level, such as 0 or 6, hides the icon with GONE, so only the name is
            // shown.
            default:
                ivLevel.setVisibility(GONE);
                break;
        }
        return this;
    }
}
