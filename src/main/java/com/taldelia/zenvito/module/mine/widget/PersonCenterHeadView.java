/*
 * Profile header shown at the top of a user's page. Construction inflates the layout, binds the
 * child views with ButterKnife and sets the map image's height. displayView must run before the
 * click handlers do anything. It stores the response and user id, fills in the avatar, name,
 * gender, VIP badge, counters and map image, and shows the follow and message row only for users
 * other than the signed-in one. Tapping follow sends the opposite of the stored follow state
 * through RequestManager. On a non-null reply it updates that flag and the follower count in
 * place. A role icon, shown when flag is 1, opens a dialog built from a comma-separated
 * flagContent.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.zenvito.api.frontend.response.FTGetUserPageDataResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class PersonCenterHeadView extends LinearLayout {
    //头像
    @BindView(R.id.person_headImage)
    CircleImageView personHeadImage;
    //用户名
    @BindView(R.id.person_name)
    TextView personName;
    //用户id
    @BindView(R.id.tv_person_uid)
    TextView tvPersonUid;
    //用户性别
    @BindView(R.id.iv_person_gender)
    ImageView ivPersonGender;
    //用户Vip标志
    @BindView(R.id.iv_person_vip)
    ImageView ivPersonVip;
    //关注按钮
    @BindView(R.id.focusBtn)
    ImageView focusBtn;
    //私信按钮
    @BindView(R.id.sendMessage)
    ImageView sendMessage;
    //关注私信layout
    @BindView(R.id.follow_send_content)
    LinearLayout followSendContent;
    //粉丝数
    @BindView(R.id.tv_person_fans)
    TextView tvPersonFans;
    //公里数
    @BindView(R.id.disNum)
    TextView disNum;
    /**
     * Recommended-track counter; shows 0 when the response has no value.
     */
    @BindView(R.id.tv_person_locusRecommendNum)
    TextView tvPersonLocusRecommendNum;
    //点赞数
    @BindView(R.id.likeNum)
    TextView likeNum;
    //地图图片
    @BindView(R.id.person_map)
    ImageView personMap;

    /**
     * Kept for inflating, image loading, toasts and dialogs.
     */
    private Context mContext;
    /**
     * Null until displayView runs; the click paths check it so taps before data arrives are
     * ignored.
     */
    private Long userId;
    /**
     * Shared state: follow toggling mutates this object's follow flag and follower count instead
     * of refetching.
     */
    private FTGetUserPageDataResponse dataResponse;
    @BindView(R.id.tv_my_role)
    ImageView tvMyRole;

    public PersonCenterHeadView(Context context) {
        this(context, null);
    }

    public PersonCenterHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_person_center_head, this);
        // Must follow the inflate, because binding looks the ids up among the children that
        // inflate just added.
        ButterKnife.bind(this, PersonCenterHeadView.this);
        FontUtils.setBebasNeue(tvPersonFans);
        FontUtils.setBebasNeue(disNum);
        FontUtils.setBebasNeue(tvPersonLocusRecommendNum);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Makes the map image as tall as MyApplication.screenWidth.
        personMap.getLayoutParams().height = MyApplication.screenWidth;
        // Replaces any layout params built from XML attributes with full width and wrap-content
        // height.
        setLayoutParams(layoutParams);
    }


    public void displayView(FTGetUserPageDataResponse dataResponse, long userId) {
        // Any exception while filling views is logged and skips the remaining steps, so later
        // views keep their previous contents.
        try {
            this.dataResponse = dataResponse;
            this.userId = userId;
            //设置头像
            if (!TextUtils.isEmpty(this.dataResponse.getUhead()))
                ImageLoadUtil.setImageHeadResource(mContext, this.dataResponse.getUhead(), personHeadImage);
            //设置用户名
            if (!TextUtils.isEmpty(this.dataResponse.getUname())) personName.setText(this.dataResponse.getUname());
            //设置用户id
            tvPersonUid.setText("ID: " + userId);
            //设置用户性别
            if (dataResponse.getGender() != null) {
                // Gender 1 shows the man icon and 2 the woman icon. Any other value, or null, uses
                // INVISIBLE rather than GONE so the row layout keeps its space.
                if (dataResponse.getGender() == 1) {
                    ivPersonGender.setVisibility(VISIBLE);
                    ivPersonGender.setImageResource(R.drawable.man);
                } else if (dataResponse.getGender() == 2) {
                    ivPersonGender.setVisibility(VISIBLE);
                    ivPersonGender.setImageResource(R.drawable.woman);
                } else {
                    ivPersonGender.setVisibility(INVISIBLE);
                }
            } else {
                ivPersonGender.setVisibility(INVISIBLE);
            }
            //设置用户Vip标志
            ivPersonVip.setVisibility((dataResponse.getIsVip() != null && dataResponse.getIsVip() == 1) ? VISIBLE : GONE);
            //不是自己显示关注私信，查看个人资料是自己则不显示关注私信
            if (userId == GreenDaoManager.getUserInfo().getId()) {
                // When the viewed id equals the signed-in user's id from GreenDaoManager, it is
                // the user's own page, so the follow and message row is hidden.
                followSendContent.setVisibility(GONE);
            } else {
                followSendContent.setVisibility(VISIBLE);
                // Only other users' pages need the follow icon refreshed.
                updateFollowButton();
            }
            // For example, 12345 followers shows as "1.2w".
            tvPersonFans.setText(formatNum(dataResponse.getFollowerNum()));
            // The label is in kilometres, so the stored value is scaled down by 1000; a null
            // distance shows 0.
            if (dataResponse.getDisNum() != null)
                disNum.setText(String.valueOf(dataResponse.getDisNum() / 1000));
            else
                disNum.setText("0");

            // A null like count prints "0 个赞".
            likeNum.setText(String.format(Locale.CHINESE, "%d 个赞",
                    this.dataResponse.getLikeCount() != null ? this.dataResponse.getLikeCount() : 0));
            tvPersonLocusRecommendNum.setText(String.valueOf(dataResponse.getLocusRecommendNum() != null ? dataResponse.getLocusRecommendNum() : 0));
            // The map URL is passed through getFinalUrl with the IMG style before loading.
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, dataResponse.getFpImg(), false), personMap);
            // The listener is set on every displayView call, replacing the previous one, so the
            // dialog always reads this response's flagContent.
            if (1 == dataResponse.getFlag()) {
                tvMyRole.setVisibility(VISIBLE);
                tvMyRole.setOnClickListener(view -> {
                    // Returns early when ClickUtil.isFastClick reports a fast click, so rapid taps
                    // don't stack several dialogs.
                    if (ClickUtil.isFastClick()) return;
                    showTestInfoDialog(dataResponse.getFlagContent());
                });
            } else {
                tvMyRole.setVisibility(GONE);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Does nothing before displayView. Afterwards the icon reflects getFollow: the followed
     * drawable when true, the follow drawable otherwise.
     */
    private void updateFollowButton() {
        if (dataResponse != null) {
            focusBtn.setImageResource(dataResponse.getFollow() ? R.drawable.it_yiguanzhu : R.drawable.it_guanzhu);
        }
    }

    /**
     * Null gives "0", and values below 10000 print as they are. At 10000 and above, the value is
     * divided by 10000 and rounded to one decimal with a "w" suffix: 12345 gives "1.2w" and 19999
     * gives "2.0w". The default locale may use a comma as the decimal mark.
     */
    private String formatNum(Integer num) {
        if (num == null) return "0";
        if (num >= 10000) {
            double d = num / 10000.0;
            return String.format(Locale.getDefault(), "%.1fw", d);
        }
        return String.valueOf(num);
    }

    /**
     * person_map is registered here but has no case below, so taps on the map are received and
     * ignored.
     */
    @OnClick({R.id.focusBtn, R.id.sendMessage, R.id.person_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.focusBtn:
                requestFocusOrCancel();
                break;
            case R.id.sendMessage:
                // Needs displayView first for the user's id and name to open the single chat.
                if (dataResponse != null && userId != null) {
                    FullScreenChatActivity.startSingle(mContext,String.valueOf(userId), dataResponse.getUname());
                }
                break;
        }
    }

    /**
     * Skipped until displayView has stored data and an id.
     */
    private void requestFocusOrCancel() {
        if (dataResponse == null || userId == null) return;
        // isFollow is the requested new state, captured as final so the callback applies exactly
        // what was sent.
        final boolean isFollow = !dataResponse.getFollow();
        FTFollowRequest followRequest = new FTFollowRequest();
        followRequest.setUid(userId);
        followRequest.setFollow(isFollow);
        RequestManager.follow(followRequest, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse response, int code) {
                // A null response leaves the local follow flag and count untouched.
                if (response == null) return;
                dataResponse.setFollow(isFollow);
                int fans = dataResponse.getFollowerNum() != null ? dataResponse.getFollowerNum() : 0;
                if (isFollow) {
                    fans++;
                } else {
                    // The count is adjusted locally. Unfollowing at 0 stays 0 through Math.max,
                    // and following at 9999 becomes 10000, shown as "1.0w".
                    fans = Math.max(0, fans - 1);
                }
                dataResponse.setFollowerNum(fans);
                tvPersonFans.setText(formatNum(fans));
                updateFollowButton();
                // The toast text is read from the just-updated flag, so it matches the request
                // that succeeded.
                Toast.makeText(mContext, dataResponse.getFollow() ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Needs at least one comma. For example, "A12,Name" gives the test number "A12" and the name
     * "Name". split drops trailing empty parts, so "A12," yields one part and an empty name. Any
     * fields after the second are ignored.
     */
    private void showTestInfoDialog(String flagContent) {
        if (TextUtils.isEmpty(flagContent) || !flagContent.contains(",")) {
            return;
        }

        String[] parts = flagContent.split(",");
        String testNumber = parts[0];
        String realName = parts.length > 1 ? parts[1] : "";

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_test_person_info, null);
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        
        // The dialog is shown before its content is set, because an AlertDialog installs its own
        // layout when first created, and that would overwrite content set earlier.
        dialog.show();
        dialog.setContentView(dialogView);
        
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_dispatch);
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            // 345 dp converted to pixels, rounded to nearest. At density 3.0 this is 1035.5
            // truncated to 1035.
            params.width = (int) (345 * metrics.density + 0.5f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        
        TextView tvTestNumVal = dialogView.findViewById(R.id.tv_test_num_val);
        TextView tvRealNameVal = dialogView.findViewById(R.id.tv_real_name_val);
        
        // Each value is written only if the dialog layout has that id.
        if (tvTestNumVal != null) {
            tvTestNumVal.setText(testNumber);
        }
        if (tvRealNameVal != null) {
            tvRealNameVal.setText(realName);
        }
        
        View btnBack = dialogView.findViewById(R.id.btn_back);
        // The back button simply dismisses; nothing is returned to the header.
        btnBack.setOnClickListener(v -> dialog.dismiss());
    }

}
