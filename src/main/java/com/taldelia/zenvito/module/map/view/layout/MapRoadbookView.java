/*
 * Shows a roadbook summary card with a cover image, title and author, and a button that opens the
 * roadbook reader. Construction inflates and binds the layout and sets fixed padding and
 * background; displayView then fills the views and records the roadbook id. The button handler
 * depends on that id, so a click before displayView has run only shows an error toast.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.ToastUtil;

public class MapRoadbookView extends ConstraintLayout {
    @BindView(R.id.iv_coverUrl)
    ImageView iv_coverUrl;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_uname)
    TextView tv_uname;
    private Context mContext;
    /**
     * -1 means no roadbook has been shown yet; displayView replaces it and the click handler
     * checks it.
     */
    long id = -1;

    public MapRoadbookView(Context context) {
        this(context, null);
    }

    public MapRoadbookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_map_roadbook, this);
        ButterKnife.bind(this, this);
        // Adds 15dp above and below the content on a dark background with an alpha of e6, so it is
        // mostly opaque.
        setPadding(0, DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15));
        setBackgroundColor(Color.parseColor("#e61a1a1a"));
    }

    /**
     * Ignores defStyleAttr and takes the two-argument path, so every constructor ends in initView.
     */
    public MapRoadbookView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void displayView(ZenvitoImgDTO data) {
        id = data.getRbid();
        // A cover flag of 1 loads the cover image with no play icon; any other value loads the
        // video frame and shows the play icon.
        if (data.getCover().intValue() == 1) {
            iv_video_play.setVisibility(View.GONE);
            ImageLoadUtil.setImageResource(mContext, data.getCoverUrl(), iv_coverUrl, R.drawable.dot_default);
        } else {
            iv_video_play.setVisibility(View.VISIBLE);
            ImageLoadUtil.setImageResource(mContext, data.getCoverVframe(), iv_coverUrl, R.drawable.dot_default);
        }
        tv_title.setText(data.getTitle());
        tv_uname.setText(String.format("勘路者:%s", data.getUname()));
    }

    @OnClick({R.id.tv_go_roadbook})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_go_roadbook) {
            // Also catches a roadbook whose id really is -1, since that value cannot be told apart
            // from the unset case.
            if (id != -1) {
                RoadBookReaderActivity.startInstance(mContext, id);
            } else {
                ToastUtil.showToast("路书id有误");
            }
        }
    }
}
