/*
 * A road book list item that plays one video in a JZVideoPlayerStandard. The JSON overload parses
 * a VideoElementDTO and plays its video through the URL returned by the application's proxy. The
 * entity overload plays a local path directly. Both hide the player when there is nothing to play;
 * otherwise they size it to three quarters of the screen width and set the player's shared screen
 * orientations.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.zenvito.api.frontend.dto.roadbook.VideoElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;

import java.io.IOException;

public class RoadBookBodyVideoItemView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.jzvps_video)
    JZVideoPlayerStandard jzvpsVideo;

    public RoadBookBodyVideoItemView(Context context) {
        this(context, null);
    }

    public RoadBookBodyVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_video, this, true);
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on; this delegates to the two-argument constructor, which
        // inflates and binds.
        this(context, attrs);
    }

    public void showData(String jsonStr) {
        VideoElementDTO videoElementDTO = new VideoElementDTO();
        try {
            videoElementDTO = ObjectMapperManager.getInstance().getObjectMapper()
                    .readValue(jsonStr, VideoElementDTO.class);
        } catch (IOException e) {
            // Unlike the route item, a parse failure does not return: the code goes on with the
            // DTO created above, and its getVideo() result decides whether the player is hidden.
            e.printStackTrace();
        }
        //设置视频资源
        if (!TextUtils.isEmpty(videoElementDTO.getVideo())) {
            String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(videoElementDTO.getVideo());
            jzvpsVideo.setVisibility(VISIBLE);
            jzvpsVideo.setUp(proxyUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            ImageLoadUtil.setImageResource(mContext, videoElementDTO.getVframe(), jzvpsVideo.thumbImageView);
            // The height uses integer arithmetic on the screen width, for example 1080 * 3 / 4 =
            // 810 pixels, which gives a 4:3 frame.
            jzvpsVideo.getLayoutParams().height = MyApplication.screenWidth * 3 / 4;
            // These are static fields of JZVideoPlayer, so they apply to every player in the
            // process, not just this one.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            jzvpsVideo.setVisibility(GONE);
        }

    }

    public void showData(RoadBookLocalEditorItemEntity entity) {
        if (!TextUtils.isEmpty(entity.getLocalContent())) {
            jzvpsVideo.setVisibility(VISIBLE);
            jzvpsVideo.setUp(entity.getLocalContent(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            // The local path serves both as the video source and as the thumbnail image source.
            ImageLoadUtil.setImageResource(mContext, entity.getLocalContent(), jzvpsVideo.thumbImageView);
            jzvpsVideo.getLayoutParams().height = MyApplication.screenWidth * 3 / 4;
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            jzvpsVideo.setVisibility(GONE);
        }
    }
}
