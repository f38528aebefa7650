/*
 * Builds one timeline row for a location point: displayView takes a LocationBean and fills a day
 * header, an optional photo, an audio indicator, a description line, a time and stats line, and
 * owner-only edit and delete buttons. The preTime of the previous row decides whether a new-day
 * header is drawn. displayView stores the point, rId and syncId in fields, and the click handlers
 * read them later, so it must run before any tap. A voice tap starts playback through the
 * MediaManager singleton and animates the GIF icons until playback ends. A like tap sends a
 * request and then updates the bean and the stats text. Deletion is passed to a
 * MyDetailActivityInterface that the host sets with setActivityInterface.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.response.FTLikeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.record.MediaManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyDetailItemPhotoView extends RelativeLayout {

    @BindView(R.id.iv_mydetail_before)
    ImageView ivMydetailBefore;
    @BindView(R.id.iv_mydetail_center)
    ImageView ivMydetailCenter;
    @BindView(R.id.iv_mydetail_after)
    ImageView ivMydetailAfter;
    @BindView(R.id.tv_mydetail_day)
    TextView tvMydetailDay;
    @BindView(R.id.iv_mydetail_photo)
    ImageView ivMydetailPhoto;
    @BindView(R.id.ll_sound)
    RelativeLayout llSound;
    @BindView(R.id.tv_mydetail_content)
    TextView tvMydetailContent;
    @BindView(R.id.iv_mydetail_timeicon)
    ImageView ivMydetailTimeicon;
    @BindView(R.id.tv_mydetail_time)
    TextView tvMydetailTime;
    @BindView(R.id.iv_mydetail_like)
    ImageView ivMydetailLike;
    @BindView(R.id.iv_voice)
    GifImageView ivVoice;
    @BindView(R.id.tv_voiceLength)
    TextView tvVoiceLength;
    @BindView(R.id.editBtn)
    ImageView editBtn;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;
    @BindView(R.id.imageContent)
    RelativeLayout imageContent;
    @BindView(R.id.gi_audioGif)
    GifImageView giAudioGif;

    private Context mContext;

    /**
     * Replaced on every displayView call; the like callback also changes this bean's like flag and
     * count in place.
     */
    private LocationBean mPointDto;
    /**
     * A value of -1 marks "not set"; the edit and row-click handlers turn it into a boolean with
     * != -1.
     */
    private Long rId;
    /**
     * A value of -1 makes a row click open the point by its local dbId instead of by its pid.
     */
    private Long syncId;
    /**
     * Stays null until setActivityInterface is called, and delete taps are ignored while it is
     * null.
     */
    private MyDetailActivityInterface activityInterface;

    public MyDetailItemPhotoView(Context context) {
        this(context, null);
    }

    /**
     * The other two constructors delegate here, so only this one inflates the layout and binds the
     * views.
     */
    public MyDetailItemPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * defStyleAttr is dropped, so the style argument has no effect.
     */
    public MyDetailItemPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_mydetail_item_photo, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Any exception in the body is caught and logged, and the remaining steps are skipped. A
     * reused row then keeps whatever visibility and text it had from its previous point.
     */
    public void displayView(LocationBean mPointDto, Date preTime, Date startTime, Long syncId, Long rId, boolean isOwn) {
        try {
            this.rId = rId;
            this.syncId = syncId;
            this.mPointDto = mPointDto;
            // A null preTime means there is no previous row: the connector above is hidden and the
            // header is always shown. Otherwise the header and its marker appear only when this
            // point falls on a different day than preTime.
            if (preTime == null) {
                ivMydetailBefore.setVisibility(GONE);
                ivMydetailCenter.setVisibility(VISIBLE);
                ivMydetailAfter.setVisibility(VISIBLE);
            } else {
                ivMydetailBefore.setVisibility(VISIBLE);
                ivMydetailCenter.setVisibility(DateUtil.isSameDay(this.mPointDto.getTime(), preTime) ? GONE : VISIBLE);
                ivMydetailAfter.setVisibility(DateUtil.isSameDay(this.mPointDto.getTime(), preTime) ? GONE : VISIBLE);
            }

            // The day label follows the center marker, so it appears only on rows that start a new
            // day.
            tvMydetailDay.setVisibility(ivMydetailCenter.getVisibility() == VISIBLE ? VISIBLE : GONE);
            // If daysBetween returns 3, the label reads "Day3" followed by the point's date
            // formatted as yyyy.MM.dd.
            tvMydetailDay.setText(String.format(Locale.CHINESE, "Day%d %s",
                    DateUtil.daysBetween(startTime, this.mPointDto.getTime()),
                    new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE).format(this.mPointDto.getTime())));

            //图片
            if (!TextUtils.isEmpty(this.mPointDto.getImg())) {
                imageContent.setVisibility(VISIBLE);
                //加载图片
                if (!TextUtils.isEmpty(mPointDto.getImg())) {
                    //photo
                    ImageLoadUtil.setImageResource(mContext, this.mPointDto.getImg(), ivMydetailPhoto);
                }
            } else {
                imageContent.setVisibility(GONE);
            }
            //声音
            MediaManager mediaManager = MediaManager.getInstance();
            // When a point has both audio and an image, a small GIF icon is shown in place of the
            // sound bar. When it has audio only, the sound bar with its length is shown instead.
            if (!TextUtils.isEmpty(this.mPointDto.getAudio()) && !TextUtils.isEmpty(this.mPointDto.getImg())) {
                llSound.setVisibility(GONE);
                giAudioGif.setVisibility(VISIBLE);
                //音频播放时显示动图
                if (MediaManager.getInstance().getAudioPathPlaying(this.mPointDto.getAudio())) {
                    GifDrawable drawable = new GifDrawable(getResources(), R.raw.auto_audio);
                    giAudioGif.setImageDrawable(drawable);
                }else
                    giAudioGif.setImageResource(R.drawable.auto_audio_icon);

            } else if (!TextUtils.isEmpty(this.mPointDto.getAudio())) {
                llSound.setVisibility(VISIBLE);
                giAudioGif.setVisibility(GONE);
                //加载语音长度
                mediaManager.getSoundLength(this.mPointDto.getAudio(), (time) -> {
                    // The length is divided as whole numbers, so 4500 becomes "4″". This treats
                    // time as milliseconds.
                    tvVoiceLength.setText(String.format(Locale.CHINESE, "%d″", time / 1000));
                });
                if (MediaManager.getInstance().getAudioPathPlaying(this.mPointDto.getAudio())) {
                    GifDrawable drawable = new GifDrawable(getResources(),R.raw.voice_gif);
                    ivVoice.setImageDrawable(drawable);
                }else
                    ivVoice.setImageResource(R.drawable.voice_gif);
            } else {
                llSound.setVisibility(GONE);
                giAudioGif.setVisibility(GONE);
            }

            // Both icons are switched to their animated GIFs whichever one is visible. When
            // playback ends, the player is released and both icons go back to their static images.
            ivVoice.setOnClickListener((v) -> {
                try {
                    ivVoice.setImageDrawable(new GifDrawable(getResources(),R.raw.voice_gif));
                    giAudioGif.setImageDrawable(new GifDrawable(getResources(),R.raw.auto_audio));
                    mediaManager.playSound(this.mPointDto.getAudio(), player -> {
                        mediaManager.release();
                        ivVoice.setImageResource(R.drawable.voice_gif);
                        giAudioGif.setImageResource(R.drawable.auto_audio_icon);
                    });
                } catch (IOException e) {
                    // An IOException while building a GifDrawable is logged, and playback is not
                    // started.
                    Logger.e(e.getMessage());
                }
            });
            // The GIF icon sends its tap to ivVoice, so both indicators share one playback path.
            giAudioGif.setOnClickListener((v) -> {
                ivVoice.performClick();
            });
            tvMydetailContent.setVisibility(TextUtils.isEmpty(this.mPointDto.getDes()) ? GONE : VISIBLE);
            tvMydetailContent.setText(this.mPointDto.getDes());
            initDetailString();
            // INVISIBLE, not GONE, keeps the like icon's space in the layout when the point has no
            // pid.
            if (this.mPointDto.getPid() == null) {
                this.ivMydetailLike.setVisibility(View.INVISIBLE);
            } else {
                this.ivMydetailLike.setVisibility(View.VISIBLE);
                this.ivMydetailLike.setImageResource(this.mPointDto.getLike() ? R.drawable.icon_like_selected : R.drawable.icon_like);
            }
            // Edit is offered only for the owner's points that have no refId. Delete is offered
            // for every point the owner has.
            editBtn.setVisibility((isOwn && this.mPointDto.getRefId() == null) ? VISIBLE : GONE);
            deleteBtn.setVisibility(isOwn ? VISIBLE : GONE);
            // For the owner, the like icon is always hidden, which overrides the pid-based choice
            // made above.
            ivMydetailLike.setVisibility(isOwn ? View.GONE : ivMydetailLike.getVisibility());
            // The request sends type 1, the point's pid and a like limit of 1000. The response
            // says whether the point is now liked.
            ivMydetailLike.setOnClickListener((v) -> {
                FTLikeRequest mFTLikeRequest = new FTLikeRequest();
                mFTLikeRequest.setType(1);
                mFTLikeRequest.setRefId(this.mPointDto.getPid());
                mFTLikeRequest.setLikeLimit(1000);
                RequestManager.likePoint(mFTLikeRequest, new ZenviToCallback<ApiResponse<FTLikeResponse>, FTLikeResponse>() {
                    @Override
                    public void onResponse(FTLikeResponse response, int id) {
                        // The field is read when the response arrives, not when the tap happened.
                        // A null count is treated as 0, so a count of 5 with isLike true becomes
                        // 6.
                        LocationBean point = MyDetailItemPhotoView.this.mPointDto;
                        point.setLike(response.isLike());
                        point.setLikeCount((point.getLikeCount() != null ? point.getLikeCount() : 0) + (response.isLike() ? 1 : -1));
                        ImageUtil.changeLikeStateAsGif(mContext, response.isLike(), ivMydetailLike);
                        initDetailString();
                    }
                });
            });

            // When syncId is -1 the point is opened by its dbId, otherwise by its pid. The two
            // booleans tell the activity whether syncId and rId were set.
            setOnClickListener((v) -> {
                LocationInfoActivity.startInstance(mContext, this.syncId == -1 ? this.mPointDto.getDbId() : this.mPointDto.getPid(),
                        this.syncId != -1, this.rId != -1, false, mPointDto.getRefId());
            });
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }


    /**
     * Called from displayView and again after a like response. The line starts with the HH:mm
     * time, then the like and comment parts, which are left out when their count is 0 or null,
     * then the distance. For example, 0 likes and 2 comments gives the time, only the comment
     * part, and the distance.
     */
    private void initDetailString() {
        if (mPointDto == null) {
            return;
        }
        int like = mPointDto.getLikeCount() != null ? mPointDto.getLikeCount() : 0;
        int comment = mPointDto.getCommentCount() != null ? mPointDto.getCommentCount() : 0;
        // A null distance is formatted as 0 km.
        long distance = mPointDto.getDis() != null ? mPointDto.getDis() : 0;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINESE);

        tvMydetailTime.setText(String
                .format(Locale.CHINESE, "%s     %s%s· 里程%skm"
                        , sdf.format(mPointDto.getTime())
                        , like > 0 ? String.format(Locale.CHINESE, "· %d次赞     ", like) : ""
                        , comment > 0 ? String.format(Locale.CHINESE, "· %d评论     ", comment) : ""
                        , StringUtils.kilometreFormat(distance)));
    }

    /**
     * Edit opens DigEditActivity in mode 1 with the current point and the flags derived from rId
     * and syncId. Delete passes the point to the host only when an interface has been set.
     */
    @OnClick({R.id.deleteBtn, R.id.editBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBtn:
                DigEditActivity.startInstance(mContext, 1, mPointDto, rId != -1, syncId != -1, false);
                break;
            case R.id.deleteBtn:
                if (activityInterface != null) {
                    activityInterface.deleteDot(mPointDto);
                }
                break;
        }
    }

    public void setActivityInterface(MyDetailActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }
}
