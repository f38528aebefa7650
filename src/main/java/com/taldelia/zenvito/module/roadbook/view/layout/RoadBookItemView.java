/*
 * A fixed-height (330dp) list row that inflates its layout, binds child views through ButterKnife
 * and then fills them from one of three road book shapes. displayViewFound shows a video cover in
 * an inline player that plays through the app's proxy. It also records the cover flag, which
 * getCover exposes and startVideo logs. The two displayView overloads always hide the inline
 * player and show a still image with a play badge instead. Whichever display method ran last owns
 * the click listeners: the row opens the reader by rbid, and the avatar opens the author's page
 * or, when the author has no head image, a share dialog that is reused across binds.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.drasadex.widget.round.RoundImageView;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.video.JzViewOutlineProvider;
import com.umeng.socialize.media.UMImage;

public class RoadBookItemView extends LinearLayout {
    private Context mContext;

    public RoadBookItemView(Context context){
        this(context,null);
    }

    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.riv_headimage)
    RoundImageView riv_headimage;
    @BindView(R.id.iv_coverUrl)
    ImageView iv_coverUrl;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.jzvps_video)
    JZVideoPlayerStandard jzvps_video;
    /**
     * Starts at 1 and is overwritten only by displayViewFound or setCover, so after a displayView
     * call it still holds whatever an earlier bind left.
     */
    private Integer cover = 1;

    public RoadBookItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.view_found_roadbook, this);
        ButterKnife.bind(this,this);
        // AbsListView.LayoutParams lets the row sit directly in a ListView or GridView; the height
        // is a fixed 330dp converted to pixels, so content taller than that is cut by the layout.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(330)));
    }

    public RoadBookItemView(Context context, AttributeSet attrs,int defStyle){
        this(context,attrs);
    }

    public void displayViewFound(RoadbookBean roadBook) {
        // The play badge is hidden on every path here, because in this method a video cover is
        // shown through the live player instead of a still with a badge.
        iv_video_play.setVisibility(GONE);
        cover = roadBook.getCover();
        try {
            tv_createtime.setText(DateUtil.getTextFormatDate(roadBook.getCreateTime(), "yyyy-MM-dd"));
            tv_title.setText(roadBook.getTitle());
            // Any cover value other than 1 takes the video branch; the branch hides no image view,
            // so iv_coverUrl keeps whatever visibility an earlier bind gave it.
            if (roadBook.getCover() == 1) {
                ImageLoadUtil.setImageResource(mContext, roadBook.getCoverUrl(), iv_coverUrl, false, false, true, true);
                jzvps_video.setVisibility(GONE);
                iv_coverUrl.setVisibility(VISIBLE);
            } else {
                // The stream URL goes through the application's proxy before setUp, while the
                // thumbnail is loaded from the separate coverVframe frame URL.
                String playUrl = MyApplication.getProxy(mContext).getProxyUrl(roadBook.getCoverUrl());
                jzvps_video.setVisibility(VISIBLE);
                jzvps_video.setUp(playUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                ImageLoadUtil.setImageResource(mContext, roadBook.getCoverVframe(), jzvps_video.thumbImageView, false, false, true, true);
                jzvps_video.fullscreenButton.setVisibility(View.INVISIBLE);
                // These two fields are static on JZVideoPlayer, so setting them here changes the
                // full-screen and normal orientation for every player in the process, not just
                // this row.
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                jzvps_video.setOutlineProvider(new JzViewOutlineProvider(DensityUtil.dp2px(12)));
            }
            ImageLoadUtil.setImageHeadCircle(mContext, roadBook.getUhead(), riv_headimage);
            // Both lambdas capture this bind's roadBook, so rebinding a recycled row replaces them
            // with listeners for the new item.
            riv_headimage.setOnClickListener(view -> PersonCenterActivity.startInstance(mContext, roadBook.getUid()));
            setOnClickListener(view -> RoadBookReaderActivity.startInstance(mContext, roadBook.getRbid()));
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        }

        /**
         * Skipping the call while already playing means repeated triggers, for example on each
         * scroll settle, do not restart the clip from the start.
         */
        public void startVideo () {
            Logger.d("startVideo:cover" + cover);
            if (jzvps_video.currentState != JZVideoPlayerStandard.CURRENT_STATE_PLAYING) {
                jzvps_video.startVideo();
            }
        }

        public Integer getCover () {
            return cover;
        }

        public void setCover (Integer cover){
            this.cover = cover;
        }

        public void releaseVideo () {
            jzvps_video.release();
        }

        /**
         * Variant for the DTO shape: cover 1 shows coverUrl with no badge, any other value shows
         * the coverVframe still with the play badge; the avatar image itself is not loaded here,
         * only its click target.
         */
        public void displayView (RoadBookDTO roadBook){
            jzvps_video.setVisibility(GONE);
            try {
                tv_createtime.setText(DateUtil.getTextFormatDate(roadBook.getCreateTime(), "yyyy-MM-dd"));
                tv_title.setText(roadBook.getTitle());
                if (roadBook.getCover() == 1) {
                    ImageLoadUtil.setImageResource(mContext, roadBook.getCoverUrl(), iv_coverUrl, false, false, true, true);
                    iv_video_play.setVisibility(GONE);
                } else {
                    ImageLoadUtil.setImageResource(mContext, roadBook.getCoverVframe(), iv_coverUrl, false, false, true, true);
                    iv_video_play.setVisibility(VISIBLE);
                }
                riv_headimage.setOnClickListener(view -> PersonCenterActivity.startInstance(mContext, roadBook.getUid()));
                setOnClickListener(view -> RoadBookReaderActivity.startInstance(mContext, roadBook.getRbid()));
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }


        /**
         * Unlike the DTO variant, the avatar is touched only when uhead is empty: it then becomes
         * a share icon with no border that opens the share dialog. Otherwise both the avatar image
         * and its listener stay as an earlier bind left them.
         */
        public void displayView (RoadbookBean roadBook){
            jzvps_video.setVisibility(GONE);
            try {
                tv_createtime.setText(DateUtil.getTextFormatDate(roadBook.getCreateTime(), "yyyy-MM-dd"));
                tv_title.setText(roadBook.getTitle());
                if (roadBook.getCover() == 1) {
                    ImageLoadUtil.setImageResource(mContext, roadBook.getCoverUrl(), iv_coverUrl, false, false, true, true);
                    iv_video_play.setVisibility(GONE);
                } else {
                    ImageLoadUtil.setImageResource(mContext, roadBook.getCoverVframe(), iv_coverUrl, false, false, true, true);
                    iv_video_play.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(roadBook.getUhead())) {
                    riv_headimage.setImageResource(R.mipmap.icon_roadbook_share);
                    riv_headimage.setStrokeWidth(0);
                    riv_headimage.setOnClickListener(view -> {
                        getShareDialog(roadBook).show();
                    });
                }
                setOnClickListener(view -> RoadBookReaderActivity.startInstance(mContext, roadBook.getRbid()));
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

        /**
         * Created lazily on the first share tap and kept for the life of the view.
         */
        private AppShareDialog appShareDialog;

        /**
         * Builds the WEB-type dialog once, then overwrites its parameters on every call so the
         * dialog shown matches the row's current item. The share image is coverUrl when cover is 1
         * and coverVframe otherwise, and the link is SHARE_ROADBOOK_URL with the rbid appended;
         * for example, rbid 42 appends "42".
         */
        private AppShareDialog getShareDialog (RoadbookBean roadBook){
            if (appShareDialog == null) {
                appShareDialog = new AppShareDialog(mContext).setShareType(AppShareDialog.ShareType.WEB);
            }
            appShareDialog.setShareParameter(roadBook.getTitle(), roadBook.getShareText(), new UMImage(mContext, roadBook.getCover() == 1 ? roadBook.getCoverUrl() : roadBook.getCoverVframe())
                    , RequestManager.SHARE_ROADBOOK_URL + roadBook.getRbid());
            return appShareDialog;
        }
    }
