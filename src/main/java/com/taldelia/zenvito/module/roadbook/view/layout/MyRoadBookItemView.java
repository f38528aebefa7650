/*
 * Shows one row of a roadbook list and can bind three models: a local editor draft, a created
 * roadbook, or a roadbook from the server list. Each displayView overload sets the title, creation
 * date, cover, action button and row click. Cover 1 shows an image; other values use the video
 * player, or, for server items, a frame image with a play icon. Drafts get an upload button that
 * opens a preview; the others get a share button that opens the reader. The stored cover value
 * lets the list's autoplay decide whether to call startVideo.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.manager.RoadBookUploadManager;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadbookPreviewActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.video.JzViewOutlineProvider;
import com.umeng.socialize.media.UMImage;

/**
 * 我的路书item
 */
public class MyRoadBookItemView extends FrameLayout {

    private Context mContext;

    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_rb_make)
    ImageView iv_rb_make;
    @BindView(R.id.iv_coverUrl)
    ImageView iv_coverUrl;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.jzvps_video)
    JZVideoPlayerStandard jzvps_video;
    /**
     * Created on the first share click and reused for later shares from this row.
     */
    private AppShareDialog appShareDialog;
    /**
     * Each displayView call overwrites this with the bound model's cover, which may be null.
     */
    private Integer cover=1;//封面类型 1：图片 2：视频
    /**
     * Each row has its own upload manager; the draft upload button uses it.
     */
    RoadBookUploadManager roadBookUploadManager;

    public MyRoadBookItemView(Context context) {
        this(context,null);
    }

    public MyRoadBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        roadBookUploadManager=new RoadBookUploadManager(mContext);
        // Runs after the upload manager is created, in every constructor path.
        initView();
    }

    private void initView() {
        // The layout must be inflated into this view before ButterKnife.bind, which looks up the
        // annotated fields by id in it.
        LayoutInflater.from(mContext).inflate(R.layout.view_my_roadbook,this);
        ButterKnife.bind(this,this);
        // Full width, with height set by the content.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MyRoadBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * 显示本来路书编辑item
     */
    public void displayView(RoadBookLocalEditorEntity roadBookLocalEditorEntity){
        // The play icon is reset here because only rows from the server list show it.
        iv_video_play.setVisibility(GONE);
        cover=roadBookLocalEditorEntity.getCover();
        try {
            tv_title.setText(roadBookLocalEditorEntity.getTitle());

            // A null cover fails this check and goes to the video branch.
            if (roadBookLocalEditorEntity.getCover() != null && roadBookLocalEditorEntity.getCover().intValue() == 1) {
                // A local cover file takes priority over the remote URL.
                if (!TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrlLocal())) {
                    ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(), iv_coverUrl, false, false, true, true);
                } else {
                    ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(), iv_coverUrl, false, false, true, true);
                }

                jzvps_video.setVisibility(GONE);
                iv_coverUrl.setVisibility(VISIBLE);
            } else {

                jzvps_video.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrlLocal())) {
                    // A local path is played directly; a remote URL goes through the proxy URL
                    // from MyApplication.
                    jzvps_video.setUp(roadBookLocalEditorEntity.getCoverUrlLocal(),
                            JZVideoPlayer.SCREEN_WINDOW_NORMAL);

                    ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(), jzvps_video.thumbImageView, false, false, true, true);
                } else {
                    String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(roadBookLocalEditorEntity.getCoverUrl());
                    jzvps_video.setVisibility(VISIBLE);
                    jzvps_video.setUp(proxyUrl,
                            JZVideoPlayer.SCREEN_WINDOW_NORMAL);

                    ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(), jzvps_video.thumbImageView, false, false, true, true);
                }

                jzvps_video.fullscreenButton.setVisibility(View.INVISIBLE);//全屏按钮隐藏
                // These are static fields, so the orientations apply to every JZVideoPlayer.
                JZVideoPlayer.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

                //设置圆角
                jzvps_video.setOutlineProvider(new JzViewOutlineProvider(DensityUtil.dp2px(12)));
            }




            iv_rb_make.setImageResource(R.mipmap.icon_roadbook_upload);
            iv_rb_make.setOnClickListener(v -> {
                // The upload starts for the draft this row was last bound to.
                roadBookUploadManager.setRoadBookLocalEditorEntity(roadBookLocalEditorEntity).startUpload();
            });
            // The creation time is shown as a date only, such as year-month-day.
            tv_createtime.setText(DateUtil.getTextFormatDate(roadBookLocalEditorEntity.getCreateTime(), "yyyy-MM-dd"));
            setOnClickListener(v -> {
                // Draft rows open the preview screen; the other two kinds open the reader.
                RoadbookPreviewActivity.startInstance(mContext,roadBookLocalEditorEntity.getRbid());
            });
        }catch (Exception e){
            // Any failure while binding is logged, which can leave the row partly bound.
            Logger.e(e.getMessage());
        }
    }

    public void startVideo(){
        Logger.d("startVideo:cover"+cover);
        // Called by the list's autoplay after it has checked that cover is 2.
        jzvps_video.startVideo();
    }

    public Integer getCover() {
        return cover;
    }

    public void setCover(Integer cover) {
        this.cover = cover;
    }

    public void releaseVideo(){
        jzvps_video.release();
    }

    /**
     * 显示自编路书item
     */
    public void displayView(MyCreatRoadBookDTO myCreatRoadBookDTO){
        iv_video_play.setVisibility(GONE);
        cover=myCreatRoadBookDTO.getCover();
        try {
            tv_title.setText(myCreatRoadBookDTO.getTitle());

            if (myCreatRoadBookDTO.getCover().intValue() == 1) {

                ImageLoadUtil.setImageResource(mContext, myCreatRoadBookDTO.getCoverUrl(), iv_coverUrl, false, false, true, true);
                jzvps_video.setVisibility(GONE);
                iv_coverUrl.setVisibility(VISIBLE);
            } else {

                // The video is played through a proxy URL, and the video frame image is used as
                // the thumbnail.
                String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(myCreatRoadBookDTO.getCoverUrl());
                jzvps_video.setVisibility(VISIBLE);

                jzvps_video.setUp(proxyUrl,
                        JZVideoPlayer.SCREEN_WINDOW_NORMAL);

                ImageLoadUtil.setImageResource(mContext, myCreatRoadBookDTO.getCoverVframe(), jzvps_video.thumbImageView, false, false, true, true);

                jzvps_video.fullscreenButton.setVisibility(View.INVISIBLE);//全屏按钮隐藏

                JZVideoPlayer.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

                //设置圆角
                jzvps_video.setOutlineProvider(new JzViewOutlineProvider(DensityUtil.dp2px(12)));
            }




            iv_rb_make.setImageResource(R.mipmap.icon_roadbook_share);
            iv_rb_make.setOnClickListener(v -> {
                getShareDialog(myCreatRoadBookDTO).show();
            });
            tv_createtime.setText(DateUtil.getTextFormatDate(myCreatRoadBookDTO.getCreateTime(), "yyyy-MM-dd"));
            setOnClickListener(v -> {
                RoadBookReaderActivity.startInstance(mContext, myCreatRoadBookDTO.getRbid());
            });
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    /**
     * 显示大家路书列表item
     */
    public void displayView(RoadBookDTO roadBookDTO) {
        // Server items never use the player; a video cover shows its frame image with a play icon
        // over it.
        iv_video_play.setVisibility(GONE);
        cover=roadBookDTO.getCover();
        try {
            tv_title.setText(roadBookDTO.getTitle());
            if (roadBookDTO.getCover().intValue() == 1) {
                ImageLoadUtil.setImageResource(mContext, roadBookDTO.getCoverUrl(), iv_coverUrl, false, false, true, true);
                iv_video_play.setVisibility(GONE);
            } else {
                // The DTO is wrapped in a MyCreatRoadBookDTO to get the video frame URL.
                ImageLoadUtil.setImageResource(mContext, new MyCreatRoadBookDTO(roadBookDTO).getCoverVframe(), iv_coverUrl, false, false, true, true);
                iv_video_play.setVisibility(VISIBLE);
            }

            iv_rb_make.setImageResource(R.mipmap.icon_roadbook_share);
            iv_rb_make.setOnClickListener(v -> {
                // A new wrapper is built at click time for the share parameters.
                getShareDialog(new MyCreatRoadBookDTO(roadBookDTO)).show();
            });
            tv_createtime.setText(DateUtil.getTextFormatDate(roadBookDTO.getCreateTime(), "yyyy-MM-dd"));
            setOnClickListener(v -> {
                RoadBookReaderActivity.startInstance(mContext, roadBookDTO.getRbid());
            });
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    private AppShareDialog getShareDialog(MyCreatRoadBookDTO myCreatRoadBookDTO) {
        if (appShareDialog==null){
            appShareDialog=new AppShareDialog(mContext).setShareType(AppShareDialog.ShareType.WEB);
        }
        // The parameters are set again on each call, so the reused dialog shows the current row.
        // The image is the cover URL for cover 1 and the video frame otherwise. The link is
        // SHARE_ROADBOOK_URL followed by the rbid.
        appShareDialog.setShareParameter(myCreatRoadBookDTO.getTitle(),
                myCreatRoadBookDTO.getShareText(),
                new UMImage(mContext,myCreatRoadBookDTO.getCover().intValue()==1?myCreatRoadBookDTO.getCoverUrl():myCreatRoadBookDTO.getCoverVframe()),
                RequestManager.SHARE_ROADBOOK_URL+myCreatRoadBookDTO.getRbid());

        return appShareDialog;
    }

}
