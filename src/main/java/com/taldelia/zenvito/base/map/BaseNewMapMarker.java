/*
 * Builds a map marker view from view_base_new_marker: a circular image, a message label that hides
 * when empty, and an icon shown only when isVR is true. The constructor inflates the layout and
 * binds the views, so the setters work on a ready view. Each setter returns this, so calls can be
 * chained.
 */
package com.taldelia.zenvito.base.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseNewMapMarker extends LinearLayout {
    private Context mContext;


    @BindView(R.id.ci_dot)
    CircleImageView ciDot;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_vr)
    ImageView ivVr;

    public BaseNewMapMarker(Context context) {
        this(context,null);
    }

    public BaseNewMapMarker(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, so every instance inflates and binds its layout.
     */
    public BaseNewMapMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // The layout must be inflated into this view before binding, because bind looks the
        // children up by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_base_new_marker,this);
        ButterKnife.bind(this,this);
    }

    /*************************set**************************/
    public BaseNewMapMarker setMarkerImage(Bitmap bitmap){
        ciDot.setImageBitmap(bitmap);
        return this;
    }
    public BaseNewMapMarker setTvMessage(String message){
        // A null or empty message sets GONE, so the label takes no space; any other message is
        // shown with its text.
        if(!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
            tvMessage.setVisibility(VISIBLE);
        }else {
            tvMessage.setVisibility(GONE);
        }
        return this;
    }

    public BaseNewMapMarker setTvMessageBackColor(int color){
        // The label's background must be a GradientDrawable, or the cast throws
        // ClassCastException; setColor changes its fill color.
        GradientDrawable gradientDrawable = (GradientDrawable) tvMessage.getBackground();
        gradientDrawable.setColor(color);
        return this;
    }

    public BaseNewMapMarker setIsVR(boolean isVR){
        // true shows the icon; false sets GONE, so it takes no space.
        ivVr.setVisibility(isVR?VISIBLE:GONE);
        return this;
    }
}
