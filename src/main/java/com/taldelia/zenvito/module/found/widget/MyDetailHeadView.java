/*
 * A header for a route detail list that shows the author, title, distance, view and like counts, a
 * background image and an optional video. displayView stores the response in responseData, and the
 * click handlers and the follow toggle read it later, so it must run before the follow or message
 * buttons are tapped. Following is toggled with a network request; on success it updates
 * responseData and the button icon. setEditState shows or hides the edit icon, and taps on that
 * icon go to the host set with setActivityInterface.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.zenvito.api.frontend.response.FTGetPointsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.Locale;

public class MyDetailHeadView extends RelativeLayout {


    @BindView(R.id.riv_mydetail_headimage)
    RoundImageView rivMydetailHeadimage;
    @BindView(R.id.tv_mydetail_uName)
    TextView tvMydetailuName;
    @BindView(R.id.tv_mydetail_title)
    TextView tvMydetailTitle;
    @BindView(R.id.tv_mydetail_totalmileage)
    TextView tvMydetailTotalmileage;
    @BindView(R.id.tv_mydetail_view)
    TextView tvMydetailView;
    @BindView(R.id.tv_mydetail_fabulous)
    TextView tvMydetailFabulous;
    @BindView(R.id.focusBtn)
    ImageView focusBtn;
    @BindView(R.id.sendMessage)
    ImageView sendMessage;
    @BindView(R.id.follow_send_content)
    LinearLayout followSendContent;
    @BindView(R.id.route_edit)
    ImageView routeEdit;
    @BindView(R.id.userBgImage)
    ImageView userBgImage;
    @BindView(R.id.jzvps_video)
    JZVideoPlayerStandard jzvpsVideo;
    private Context mContext;
    private FTGetPointsResponse responseData;
    private boolean isEditState;

    private MyDetailActivityInterface activityInterface;

    public MyDetailHeadView(Context context) {

        this(context, null);
    }

    public MyDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.listview_mydetailheader, this);
        // Binding must come after inflation so the ids exist. It fills the annotated fields and
        // routes the three annotated clicks to onViewClicked.
        ButterKnife.bind(this, this);
        userBgImage.getLayoutParams().width = MyApplication.screenWidth;
        // Keeps a 375:170 aspect ratio, and multiplying before dividing avoids truncating early.
        // For example, a width of 1080 gives 1080 * 170 / 375 = 489 with integer division.
        userBgImage.getLayoutParams().height = MyApplication.screenWidth * 170 / 375;

    }

    public void displayView(FTGetPointsResponse response) {
        responseData = response;
        // Any exception, such as a null distance or a null author id, is only logged, and the
        // fields after the failing line keep their old content.
        try {

            // The distance is truncated to an int before formatting, so 12.9 is passed as 12.
            tvMydetailTotalmileage.setText(String.format(Locale.CHINESE, "%s(km)", StringUtils.kilometreFormat(responseData.getDisNum().intValue())));

            // A null or empty title shows a fixed placeholder.
            tvMydetailTitle.setText(!TextUtils.isEmpty(responseData.getTitle()) ? responseData.getTitle() : "未命名");
            tvMydetailView.setText(StringUtils.visNumFormat(responseData.getReadNum()));
            tvMydetailFabulous.setText(String.valueOf(responseData.getLikeNum()));
            ImageLoadUtil.setImageHeadResource(mContext, responseData.getUhead(), rivMydetailHeadimage);
            // The listener reads responseData at tap time, so a later displayView call changes
            // which profile it opens.
            rivMydetailHeadimage.setOnClickListener(v -> PersonCenterActivity.startInstance(mContext, responseData.getUid()));
            tvMydetailuName.setText(responseData.getUname());
            // The follow and message buttons are hidden when the route's author id equals the id
            // of the user stored by GreenDaoManager.
            followSendContent.setVisibility(responseData.getUid().longValue() == GreenDaoManager.getUserInfo().getId() ? GONE : VISIBLE);
            // An author who is already followed gets the cancel icon, and anyone else gets the
            // follow icon; the same rule is applied after each toggle.
            focusBtn.setImageResource(responseData.isFollow() ? R.mipmap.focus_cancel : R.mipmap.focus_on);

            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, response.getUserBgImg(), true), userBgImage);
            if (!TextUtils.isEmpty(response.getVideo())) {

                jzvpsVideo.setVisibility(VISIBLE);
                jzvpsVideo.setUp(response.getVideo(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                ImageLoadUtil.setImageResource(mContext, response.getVframe(),
                        jzvpsVideo.thumbImageView);
                // The player is sized to a 4:3 box, for example 810 pixels high for a width of
                // 1080.
                jzvpsVideo.getLayoutParams().height = MyApplication.screenWidth * 3 / 4;
                // These fields are static on JZVideoPlayer, so they set the full-screen and normal
                // orientations for every player in the app, not just this one.
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            } else {
                jzvpsVideo.setVisibility(GONE);
            }


        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }

    @OnClick({R.id.focusBtn, R.id.sendMessage, R.id.route_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.focusBtn:
                requestFocusOrCancel();

                break;
            case R.id.sendMessage:
                // Passes null as the third argument, and responseData must already be set by
                // displayView.
                ChatActivity.startInstance(mContext, responseData.getUid(), null, responseData.getUname());
                break;
            case R.id.route_edit:
                if (activityInterface != null)
                    activityInterface.editRouteName();

                break;
        }
    }

    private void requestFocusOrCancel() {
        FTFollowRequest request = new FTFollowRequest();
        request.setUid(responseData.getUid());
        // The requested state is the opposite of the stored one and is captured before the call,
        // so the callback applies exactly what was asked for.
        final boolean follow = !responseData.isFollow();
        request.setFollow(follow);

        RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse response, int code) {
                // A null response leaves both the stored state and the icon unchanged.
                if (response == null) {
                    return;
                }
                // The new state is the one this request asked for, not a value read from the response.
                responseData.setFollow(follow);
                focusBtn.setImageResource(responseData.isFollow() ? R.mipmap.focus_cancel : R.mipmap.focus_on);
                Toast.makeText(mContext, responseData.isFollow() ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setEditState(boolean show) {
        isEditState = show;
        routeEdit.setVisibility(show ? VISIBLE : GONE);

    }

    public void setActivityInterface(MyDetailActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }


}
