/*
 * Shows one liker's avatar as a square, center-cropped image that opens that user's profile when
 * tapped. The constructors set padding and scale type once; displayView loads the head image and
 * replaces the click listener on each bind, so a recycled view opens the user it now shows.
 */
package com.taldelia.zenvito.widget.likeContentView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvito.api.base.dto.UserDTO;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;

public class LikeContentUserItem extends AppCompatImageView {

    private Context mContext;

    public LikeContentUserItem(Context context) {
        this(context, null);
    }

    public LikeContentUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 2.5dp of padding on every side, converted to pixels for the current density.
        int padding=DensityUtil.dp2px(2.5f);
        setPadding(padding, padding, padding, padding);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * defStyleAttr is not passed on; this form behaves like the two-argument one.
     */
    public LikeContentUserItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    // Square item: height follows the measured width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Both specs become EXACTLY the measured width, so a 90px-wide cell measures 90x90
        // whatever height the parent offered.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void displayView(final UserDTO userDTO) {
        ImageLoadUtil.setImageHeadResource(mContext, userDTO.getHead(), this);
        setOnClickListener(v ->{
            PersonCenterActivity.startInstance(mContext,userDTO.getUid());
        });
    }
}
