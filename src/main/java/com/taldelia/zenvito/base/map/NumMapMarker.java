/*
 * Builds a marker view from view_num_marker that shows text over a base image. The constructor
 * inflates and binds the layout. Unlike the other markers here, its setters return void, so calls
 * can't be chained.
 */
package com.taldelia.zenvito.base.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;

public class NumMapMarker extends LinearLayout {
    private Context mContext;

    @BindView(R.id.marker_basement)
    ImageView markerBasement;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.marker_text)
    TextView markerText;

    public NumMapMarker(Context context) {
        this(context,null);
    }

    public NumMapMarker(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumMapMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflating must come before bind, which finds the child views by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_num_marker,this);
        ButterKnife.bind(this,this);
    }

    public void setMarkerImage(int resId){
        // resId must be a drawable resource id.
        markerBasement.setImageResource(resId);
    }

    public void setMarkerText(String text){
        // Text is set as given; an empty value is not hidden or shortened.
        markerText.setText(text);
    }
}
