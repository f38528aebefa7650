/*
 * Header view at the top of the road book reader that shows the cover (an image or an auto-playing
 * video), the title, the creation time and the author. One overload takes a published road book
 * and wires the avatar and name to the author's page. The other takes a local draft and shows the
 * signed-in user from the local database, without click handlers. In both, VideoUtils reports the
 * video's size asynchronously and the player's layout params are resized to match.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.VideoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.MyJZViseoPlayerStandard;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <p>文 件 名: RoadBookTopView	</p>
 * <p>描    述: 阅读器标题	</p>
 */
public class RoadBookTopView extends LinearLayout {

    private Context mContext;

    @BindView(R.id.jzvps_video)
    MyJZViseoPlayerStandard jzvps_video;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_createTime)
    TextView tv_createTime;

    @BindView(R.id.tv_uname)
    TextView tv_uname;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.riv_headimage)
    CircleImageView riv_headimage;

    public RoadBookTopView(Context context) {
        this(context, null);
    }

    public RoadBookTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_top, this);
        ButterKnife.bind(this, this);
    }

    public RoadBookTopView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Cover 1 shows a still image; any other value streams coverUrl through the app proxy, shows
     * coverVframe as the thumbnail and starts playback at once.
     */
    public void showData(RoadbookBean roadBookInfo) {
        if (roadBookInfo.getCover() == 1) {
            iv_cover.setVisibility(VISIBLE);
            jzvps_video.setVisibility(GONE);
            ImageLoadUtil.setImageResource(mContext, roadBookInfo.getCoverUrl(), iv_cover);

        } else {
            String playUrl = MyApplication.getProxy(mContext).getProxyUrl(roadBookInfo.getCoverUrl());
            iv_cover.setVisibility(GONE);
            jzvps_video.setVisibility(VISIBLE);
            jzvps_video.setUp(playUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            ImageLoadUtil.setImageResource(mContext, roadBookInfo.getCoverVframe(), jzvps_video.thumbImageView);
            // Static library fields, so this orientation setting applies to every JZVideoPlayer
            // instance.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            // 设置视频尺寸
            new VideoUtils(playUrl, new VideoUtils.Lis() {
                @Override
                public void onSuccess(int height, int width) {
                    // The callback writes the reported height and width straight into the params
                    // as pixels, so the player takes the video's own size once VideoUtils answers,
                    // possibly after the first layout pass.
                    ViewGroup.LayoutParams p = jzvps_video.getLayoutParams();
                    p.height = height;
                    p.width = width;
                    jzvps_video.setLayoutParams(p);
                }
            });
            JZMediaManager.jzMediaManager = null;
            jzvps_video.startVideo();
        }
        tv_title.setText(roadBookInfo.getTitle());
        ImageLoadUtil.setImageResource(mContext, roadBookInfo.getUhead(), riv_headimage);
        // Uses the single-argument formatter, unlike the fixed yyyy-MM-dd list rows.
        tv_createTime.setText(DateUtil.getTextFormatDate(roadBookInfo.getCreateTime()));
        tv_uname.setText(roadBookInfo.getUname());
        riv_headimage.setOnClickListener((view) -> {
            PersonCenterActivity.startInstance(mContext, roadBookInfo.getUid());
        });

        tv_uname.setOnClickListener((view) -> {
            PersonCenterActivity.startInstance(mContext, roadBookInfo.getUid());
        });
    }

    /**
     * For a draft, a null cover is treated as video. When coverUrl is empty the local file is
     * shown as the thumbnail only, with no setUp or playback. When coverUrl is set, it is proxied
     * and played, and that same URL is also used as the thumbnail.
     */
    public void showData(RoadBookLocalEditorEntity roadBookLocalEditorEntity) {
        if ((roadBookLocalEditorEntity.getCover() != null) && (roadBookLocalEditorEntity.getCover() == 1)) {
            iv_cover.setVisibility(VISIBLE);
            jzvps_video.setVisibility(GONE);
            if (TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())) {
                ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(), iv_cover);
            } else {
                ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(), iv_cover);
            }
        } else {
            iv_cover.setVisibility(GONE);
            jzvps_video.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())) {
                ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(), jzvps_video.thumbImageView);
            } else {
                String playUrl = MyApplication.getProxy(mContext).getProxyUrl(roadBookLocalEditorEntity.getCoverUrl());
                jzvps_video.setUp(playUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(), jzvps_video.thumbImageView);
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                new VideoUtils(playUrl, new VideoUtils.Lis() {
                    @Override
                    public void onSuccess(int height, int width) {
                        ViewGroup.LayoutParams p = jzvps_video.getLayoutParams();
                        p.height = height;
                        p.width = width;
                        jzvps_video.setLayoutParams(p);
                    }
                });
                jzvps_video.startVideo();
            }
        }
        tv_title.setText(roadBookLocalEditorEntity.getTitle());
        // Author details come from the stored user rather than the draft, and the head image URL
        // is first built in the IMG style by getFinalUrl.
        UserTable userTable = GreenDaoManager.getUserInfo();
        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, userTable.getHead(), true), riv_headimage);
        tv_createTime.setText(DateUtil.getTextFormatDate(roadBookLocalEditorEntity.getCreateTime()));
        tv_uname.setText(userTable.getName());
    }
}
