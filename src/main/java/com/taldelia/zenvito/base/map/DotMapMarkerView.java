/*
 * Builds a map marker from view_base_marker: an icon, plus a description whose downward triangle
 * is shown and hidden together with the text. The constructor inflates and binds the layout, and
 * each setter returns this for chaining.
 */
package com.taldelia.zenvito.base.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;

public class DotMapMarkerView extends LinearLayout {
    private Context mContext;


    @BindView(R.id.tv_dotDes)
    TextView tvDotDes;
    @BindView(R.id.iv_markerIcon)
    ImageView ivMarkerIcon;
    @BindView(R.id.v_triangleDown)
    View vTriangleDown;

    public DotMapMarkerView(Context context) {
        this(context,null);
    }

    public DotMapMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DotMapMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflating must come before bind, which finds the child views by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_base_marker,this);
        ButterKnife.bind(this,this);
    }

    /*************************set**************************/
    public DotMapMarkerView setDotMessage(String message){
        // A null or empty message hides both the text and the triangle with GONE.
        if(!TextUtils.isEmpty(message)){
            tvDotDes.setVisibility(VISIBLE);
            vTriangleDown.setVisibility(VISIBLE);
            // Messages longer than ten characters are cut to the first nine plus an ellipsis: a
            // 12-character message becomes 9 characters and one '…', 10 in all. A message of
            // exactly 10 characters is shown whole.
            if(message.length()>10){
                message = message.substring(0,9)+"…";
            }
            tvDotDes.setText(message);
        }else {
            tvDotDes.setVisibility(GONE);
            vTriangleDown.setVisibility(GONE);
        }
        return this;
    }

    public DotMapMarkerView setDotIcon(int resId){
        // resId must be a drawable resource id.
        ivMarkerIcon.setImageResource(resId);
        return this;
    }
}
