/*
 * Square feedback picture slot that shows either a chosen image with a delete button or an
 * add-picture placeholder. The host supplies the path and listener through displayView, and the
 * stored path decides which listener call a tap makes.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.ImageLoadUtil;

public class FeedBackPicView extends LinearLayout {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private Context mContext;
    private String imagePath;
    private FeedBackPicActionListener picActionListener;


    public FeedBackPicView(Context context) {
        this(context, null);
    }

    public FeedBackPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FeedBackPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_feedback_pic, this);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the parent's spec and is then used for both dimensions, so the slot is
        // always as tall as it is wide before children are measured.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        //正方形相关
        int childWidthSize = width;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * An empty or null path shows the placeholder and hides the delete button; any other path
     * loads the image and shows delete.
     */
    public void displayView(String path,FeedBackPicActionListener picActionListener){
        this.imagePath=path;
        this.picActionListener=picActionListener;

        if (!TextUtils.isEmpty(path)) {
            ImageLoadUtil.setImageResource(mContext,path, ivImage);
            ivDelete.setVisibility(VISIBLE);
        }else {
            ivImage.setImageResource(R.drawable.feedback_add_pic);
            ivDelete.setVisibility(GONE);
        }
    }

    @OnClick({R.id.iv_image, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Tapping the image asks for a new picture only while the slot is empty, so a
                // filled slot ignores the tap.
                if (TextUtils.isEmpty(imagePath)&&picActionListener!=null){
                    picActionListener.takePic();
                }
                break;
            case R.id.iv_delete:
                // Passes the stored path, which may be empty if delete is tapped on an empty slot.
                if (picActionListener!=null){
                    picActionListener.delete(imagePath);
                }
                break;
        }
    }
}
