/*
 * Shows the header of a point detail screen, filled from one LocationBean: the image or a VR page,
 * audio playback, like and favorite controls, the author, time, altitude and coordinates, the
 * description, and a small map. A constructor inflates the layout and binds the annotated child
 * views. init must run before the click branches that read pointInfo directly. init can run again,
 * and when it does it destroys any earlier web view before building a new one. Like and favorite
 * taps send requests through RequestManager, and when a non-null result arrives the view updates
 * its icons and posts EventBus events. The host supplies a DotDetailActivityListener for
 * full-screen images and calls onDestroy to release the map and the web view.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.response.FTFavoriteResponse;
import com.zenvito.api.frontend.response.FTLikeResponse;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.VRActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshCollectPointData;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.location.event.LocationInfoRefreshEvent;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.ValueOfNumberUtils;
import com.taldelia.zenvito.utils.record.MediaManager;
import com.taldelia.zenvito.widget.SmallMapView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class DotDetailHeadView extends LinearLayout {

    @BindView(R.id.gi_audioGif)
    GifImageView gifImageView;
    @BindView(R.id.tv_likeCount)
    TextView tv_likeCount;
    @BindView(R.id.dig_date)
    TextView digDate;//添加时间
    @BindView(R.id.dig_alt)
    TextView digAlt; //海拔
    @BindView(R.id.dig_N)
    TextView digN;//纬度
    @BindView(R.id.dig_E)
    TextView digE;// 经度

    @BindView(R.id.iv_vr)
    ImageView ivVr;//vr图标

    @BindView(R.id.dig_dot_image)
    ImageView digDotImage;// 用户照片
    @BindView(R.id.ll_vrWeb)
    LinearLayout llVrWeb;
    @BindView(R.id.dig_des)
    TextView digDes;//描述
    @BindView(R.id.tv_desTitle)
    TextView tvDesTitle;//标题
    @BindView(R.id.aw_html)
    AgentWebView awHtml;//H5 网页

    @BindView(R.id.iv_addComment)
    ImageView ivAddComment;//评论图标
    @BindView(R.id.v_comment_line)
    View vCommentLine;//底部分割线
    @BindView(R.id.divideLine1)
    LinearLayout divideLine1;//第一道分割线
    @BindView(R.id.dig_dataLinear)
    LinearLayout digDataLinear;

    @BindView(R.id.likeContentView)
    LikeContentView likeContentView;//点赞
    @BindView(R.id.dig_title)
    TextView dig_title;

    @BindView(R.id.ci_userHead)
    CircleImageView ciUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.rl_userContent)
    RelativeLayout rlUserContent;//用户信息
    @BindView(R.id.btn_collect)
    Button btnCollect;// 收藏按钮

    @BindView(R.id.small_map)
    SmallMapView smallMap;

    @BindView(R.id.dot_like)
    ImageView dotLike;
    /**
     * Assigned only in the (Context, Bundle) constructor, after the chained constructor has
     * already inflated the layout. playSound passes it to MyApplication.getProxy.
     */
    Context mContext;
    private LocationBean pointInfo;
    private DotDetailActivityListener listener;
    /**
     * Held from construction until init, which hands it to SmallMapView.init.
     */
    private Bundle savedInstanceState;
    /**
     * Non-null only while a VR page is loaded. Both init and onDestroy destroy its lifecycle and
     * set it to null.
     */
    private AgentWeb mAgentWeb;

    public DotDetailHeadView(Context context, Bundle savedInstanceState) {
        // Chains with null attributes, so the layout is inflated and bound before mContext is set.
        this(context, null,savedInstanceState);
        mContext = context;
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's views as children, which lets
        // ButterKnife.bind(this, this) find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dot_detail_head, this);
        ButterKnife.bind(this, this);
    }

    public DotDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes a null Bundle, so the small map is later initialised without saved state.
        this(context, attrs, null);
    }

    public DotDetailHeadView(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super(context, attrs);
        // Stored here because init, not the constructor, is what consumes it.
        this.savedInstanceState = savedInstanceState;
        initView();
    }

    @OnClick({R.id.iv_addComment, R.id.dot_like, R.id.dig_dot_image, R.id.gi_audioGif, R.id.ci_userHead, R.id.btn_collect, R.id.iv_vr})
    public void onViewClicked(View view) {
        // Dispatches by view id. The comment, avatar and VR branches read pointInfo directly, so
        // they depend on init having run.
        switch (view.getId()) {
            case R.id.iv_addComment:
                NewCommentActivity.startInstance(getContext(), 2, pointInfo.getPid());
                break;
            case R.id.dot_like:
                likePoint();
                break;
            case R.id.dig_dot_image:
                if (listener != null) {
                    listener.fullScreenImage();
                }
                break;
            case R.id.gi_audioGif:
                // Works as a toggle: a tap while MediaManager is playing pauses it and restores
                // the static icon, and any other tap starts playback through playSound.
                if (MediaManager.getInstance().isPlaying()) {
                    MediaManager.getInstance().pause();
                    gifImageView.setImageResource(R.drawable.auto_audio_icon);
                } else {
                    playSound();
                }
                break;
            case R.id.ci_userHead:
                PersonCenterActivity.startInstance(getContext(), pointInfo.getUid());
                break;
            case R.id.btn_collect:
                dotAddFavorite();
                break;
            case R.id.iv_vr:
                VRActivity.startInstance(getContext(),pointInfo.getVrUrl());
                break;
        }
    }

    private void playSound() {
        try {
            // Replaces the static icon with the animated audio GIF while the sound plays.
            GifDrawable drawable = new GifDrawable(getResources(), R.raw.auto_audio);
            gifImageView.setImageDrawable(drawable);
            // The completion callback can run after this view is gone, so it holds the
            // GifImageView weakly and resets the icon only if the view is still reachable.
            WeakReference<GifImageView> viewWeakReference = new WeakReference<>(gifImageView);
            // Plays the application's proxy URL for the audio address, not the raw address.
            String playUrl = MyApplication.getProxy(mContext).getProxyUrl(pointInfo.getAudio());
            MediaManager.getInstance().playSound(playUrl, mp -> {
                MediaManager.getInstance().release();
                GifImageView imageView = viewWeakReference.get();
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.auto_audio_icon);
                }
            });
        } catch (Exception e) {
            // A failure is only logged, and nothing is shown to the user.
            Logger.e(e.getMessage());
        }
    }

    /**
     * 点赞
     */
    private void likePoint() {
        if (pointInfo == null) return;
        FTLikeRequest request = new FTLikeRequest();
        // Type 1 and like limit 1000 are sent as fixed values, and refId ties the like to this
        // point's pid.
        request.setType(1);
        request.setRefId(pointInfo.getPid());
        request.setLikeLimit(1000);
        RequestManager.likePoint(request, new ZenviToCallback<ApiResponse<FTLikeResponse>, FTLikeResponse>() {
            @Override
            public void onResponse(FTLikeResponse result, int code) {
                // A null result leaves the icon as it is. Otherwise the server's isLike sets the
                // icon, so the icon follows server state rather than flipping locally, and a
                // LocationInfoRefreshEvent is posted with the pid and the new state.
                if (result == null) return;
                ImageUtil.changeLikeStateAsGif(getContext(), result.isLike(), dotLike);
                EventBus.post(new LocationInfoRefreshEvent(pointInfo.getPid(), result.isLike()));
            }
        });
    }

    /**
     * 收藏点
     */
    public void dotAddFavorite() {
        if (pointInfo == null) return;
        FTFavoriteRequest request = new FTFavoriteRequest();
        // Uses the same refId and type pattern as likePoint. The response's isResult reports
        // whether the point is now collected.
        request.setRefId(pointInfo.getPid());
        request.setType(1);
        RequestManager.favorite(request, new ZenviToCallback<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
            @Override
            public void onResponse(FTFavoriteResponse result, int code) {
                if (result == null) return;
                // When isResult is true, the collected toast and background are used; when false,
                // the removal ones are. EventRefreshCollectPointData is posted in both cases.
                Toast.makeText(getContext(), result.isResult() ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
                btnCollect.setBackgroundResource(result.isResult() ? R.drawable.btn_collected : R.drawable.btn_uncollect);
                EventBus.post(new EventRefreshCollectPointData());
            }
        });
    }

    /**
     * Fills every child view from pointInfo and stores the listener. When isAudioPlay is false and
     * an audio address exists, playback starts automatically.
     */
    public void init(LocationBean pointInfo, DotDetailActivityListener listener,boolean isAudioPlay) {
        this.listener = listener;
        this.pointInfo = pointInfo;
        // Resolves the image URL through CompDeviceInfoUtils for the IMG style before loading it,
        // with background_3 as the placeholder.
        String imgUrl = CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, pointInfo.getImg(), true);
        ImageLoadUtil.setImageResource(getContext(), imgUrl, digDotImage, R.drawable.background_3);
        //点赞
        dotLike.setVisibility(pointInfo.getPid() == null ? GONE : VISIBLE);
        // The starting icon comes from the stored like flag; later taps replace it through
        // ImageUtil.
        dotLike.setImageResource(pointInfo.getLike() ? R.drawable.icon_like_selected : R.drawable.icon_like);
        //点赞数
        tv_likeCount.setVisibility(pointInfo.getPid() == null || pointInfo.getLikeCount() == null ? GONE : VISIBLE);
        // For example, a like count of 12 gives the label followed by 12, and a null count prints
        // 0, although the view is hidden in that case.
        tv_likeCount.setText("赞 " + (pointInfo.getLikeCount() != null ? pointInfo.getLikeCount() : "0"));

        // The pattern places the date and the hour:minute on separate lines.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\nHH:mm", Locale.CHINESE);
        digDate.setText(format.format(pointInfo.getTime()));
        // For example, an evt of 350 gives "350m", and a null evt shows "--".
        digAlt.setText(pointInfo.getEvt() != null ? String.format(Locale.CHINESE, "%dm", pointInfo.getEvt()) : "--");
        // Latitude and longitude are converted to sexagesimal text and given the fixed prefixes N
        // and E.
        digN.setText(String.format(Locale.CHINESE, "N%s", ValueOfNumberUtils.convertToSexagesimal(pointInfo.getLat())));
        digE.setText(String.format(Locale.CHINESE, "E%s", ValueOfNumberUtils.convertToSexagesimal(pointInfo.getLng())));
        //自动播放

        if (!TextUtils.isEmpty(pointInfo.getAudio())) {
            gifImageView.setVisibility(VISIBLE);
            gifImageView.setImageResource(R.drawable.auto_audio_icon);
            // When isAudioPlay is true, autoplay is skipped, but the view still shows the static
            // icon and can be tapped to play.
            if(!isAudioPlay){
                playSound();
            }

        } else {
            gifImageView.setVisibility(GONE);
        }
        ImageLoadUtil.setImageHeadCircle(getContext(), this.pointInfo.getUhead(), ciUserHead);
        tvUserName.setText(this.pointInfo.getUname());
        String dig_name;
        // The point name takes priority over the title, and the title row is hidden when both are
        // empty.
        if (!TextUtils.isEmpty(pointInfo.getName())) {
            dig_name = pointInfo.getName();
        } else {
            dig_name = pointInfo.getTitle();
        }
        if (!TextUtils.isEmpty(dig_name)) {
            dig_title.setText(dig_name);
            dig_title.setVisibility(VISIBLE);
        } else {
            dig_title.setVisibility(GONE);
        }
        // HTML text wins over the plain description. With HTML, the web view and a separate title
        // show while the plain text hides; with only a description, the plain text shows alone;
        // with neither, all three hide.
        if (!TextUtils.isEmpty(pointInfo.getHtmlText())) {
            // A null base URL loads the HTML as inline UTF-8 data.
            awHtml.loadDataWithBaseURL(null, pointInfo.getHtmlText(), "text/html", "UTF-8", null);
            tvDesTitle.setText(pointInfo.getTitle());
            digDes.setVisibility(GONE);
            awHtml.setVisibility(VISIBLE);
            tvDesTitle.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(pointInfo.getDes())) {
            digDes.setText(pointInfo.getDes());
            digDes.setVisibility(VISIBLE);
            awHtml.setVisibility(GONE);
            tvDesTitle.setVisibility(GONE);
        } else {
            digDes.setVisibility(GONE);
            awHtml.setVisibility(GONE);
            tvDesTitle.setVisibility(GONE);
        }
        ivAddComment.setVisibility(this.pointInfo.getPid() == null ? GONE : VISIBLE);
        // The divider shows only when the point already has at least one comment.
        vCommentLine.setVisibility(this.pointInfo.getCommentBeans() != null && this.pointInfo.getCommentBeans().size() > 0 ? VISIBLE : GONE);
        ivVr.setVisibility(TextUtils.isEmpty(this.pointInfo.getVrUrl()) ? GONE : VISIBLE);
        // Tears down the web view from any earlier init before deciding whether to build a new
        // one, so a re-init for a point without a VR URL leaves the container empty.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            llVrWeb.removeAllViews();
            mAgentWeb = null;
        }
        if (!TextUtils.isEmpty(this.pointInfo.getVrUrl())) {
            // When a VR URL exists, the VR page takes the place of the static image.
            digDotImage.setVisibility(GONE);
            llVrWeb.setVisibility(VISIBLE);
            // align the like button with the bottom of the VR web container
            ((RelativeLayout.LayoutParams) dotLike.getLayoutParams()).removeRule(RelativeLayout.ALIGN_BOTTOM);
            ((RelativeLayout.LayoutParams) dotLike.getLayoutParams()).addRule(RelativeLayout.ALIGN_BOTTOM, llVrWeb.getId());
            // The cast requires the hosting context to be a BaseActivity. AgentWeb adds a
            // full-size web view with a default loading indicator inside llVrWeb and opens the VR
            // URL.
            mAgentWeb = AgentWeb.with((BaseActivity) getContext())
                    .setAgentWebParent(llVrWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(this.pointInfo.getVrUrl());
        }
         // Runs on every init call: the map receives the Bundle stored at construction, then the
         // point to display.
         smallMap.init(savedInstanceState);
         smallMap.setPointInfo(pointInfo);
    }
    /**
     * Releases the small map and any VR web view. The host should call this when its screen is
     * destroyed.
     */
    public void onDestroy(){
        if(smallMap!=null){
            smallMap.onDestroy();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
    }
}
