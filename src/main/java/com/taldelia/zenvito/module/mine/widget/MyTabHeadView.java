/*
 * Builds the header of the user's own profile tab: avatar, name, ID, gender, fan count, distance,
 * recommended footprint count, VIP state, role icon and an unread badge on the team chat button. A
 * caller uses setNotLogin for the signed-out state or displayView with a user info response, and
 * may call setBgImage and setUnreadCount at any time. Taps go through one handler that debounces,
 * sends signed-out users to login and otherwise opens the matching screen. displayView, the VIP
 * switch tap and updateVipTimeDisplay share isVipTimeVisible and currentVipExpTime to mask or
 * reveal the expiry date.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.message.ui.activity.MessageActivity;
import com.taldelia.zenvito.module.mine.activity.CollectActivity;
import com.taldelia.zenvito.module.mine.activity.DownloadActivity;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.mine.activity.ProfileActivity;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MyTabHeadView extends RelativeLayout {

    @BindView(R.id.riv_my_headimage)
    CircleImageView rivMyHeadimage;//头像
    @BindView(R.id.tv_my_name)
    TextView tvMyName;//名称
    @BindView(R.id.tv_my_gender)
    ImageView tvMyGender;//性别
    @BindView(R.id.liear_vip)
    LinearLayout liearVip;
    @BindView(R.id.tv_my_vip_time)
    TextView tvMyVipTime;//vip到期时间
    @BindView(R.id.im_my_vip_switch)
    ImageView imMyVipSwitch;//vip时间开关
    @BindView(R.id.im_my_vip_get)
    ImageView imMyVipGet;//vip开通
    @BindView(R.id.tv_my_uid)
    TextView tvMyUid;//ID
    @BindView(R.id.tv_my_fans)
    TextView tvMyFans;//粉丝数字
    @BindView(R.id.tv_my_distance)
    TextView tv_my_distance;//里程
    @BindView(R.id.tv_my_locusRecommendNum)
    TextView tvMyLocusRecommendNum;//推荐足迹
    @BindView(R.id.tv_my_message_team)
    TextView tv_my_message_team;//消息群聊按钮
    @BindView(R.id.iv_my_background)
    ImageView ivMyBackground;//个人中心的背景图片
    @BindView(R.id.tv_my_role)
    ImageView tvMyRole;

    private Badge badgeView;
    private Badge teamBadgeView;//团队未读
    private Context mContext;//上下文
    /**
     * False means the expiry date is masked. displayView resets this flag, so every refresh starts
     * masked.
     */
    private boolean isVipTimeVisible = false;  // 控制VIP时间显示状态，默认隐藏
    /**
     * Expiry in epoch milliseconds, or 0 when the response has none, so a missing time always
     * counts as expired.
     */
    private long currentVipExpTime = 0;  // 当前VIP到期时间

    public MyTabHeadView(Context context) {
        this(context, null);
    }

    public MyTabHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyTabHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.listview_my_header, this);
        ButterKnife.bind(this, this);
        // The team unread badge is created only here and attached to the team chat button with a
        // small text size and a sideways offset of 16. setUnreadCount only changes its number.
        teamBadgeView = new QBadgeView(mContext)
                .bindTarget(tv_my_message_team)
                .setBadgeTextSize(10, true)
                .setGravityOffset(16, 0, true);
    }


    public void setNotLogin() {
        tvMyName.setText(R.string.click_to_login);
        tvMyName.setEnabled(true);
        // Constraining the name's top and bottom to the avatar centres it vertically beside the
        // avatar. displayView removes the bottom constraint so the name lines up with the avatar's
        // top instead.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvMyName.getLayoutParams();
        layoutParams.topToTop = R.id.riv_my_headimage;
        layoutParams.bottomToBottom = R.id.riv_my_headimage;
        tvMyName.setLayoutParams(layoutParams);
        tvMyName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtil judges too quick after the previous one is dropped, here
                // and in the other click handlers, so one tap cannot open a screen twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        tvMyUid.setText("");
        // Gender becomes INVISIBLE rather than GONE so it keeps its place in the layout, while the
        // VIP row, the open-VIP button and the role icon are removed.
        tvMyGender.setVisibility(INVISIBLE);
        liearVip.setVisibility(View.GONE);
        imMyVipGet.setVisibility(View.GONE);
        tvMyRole.setVisibility(View.GONE);
        tvMyLocusRecommendNum.setText("0");
        tvMyFans.setText("0");
        tv_my_distance.setText("0");
    }

    public void displayView(FTGetUserInfoResponse userInfo) {
        if (userInfo == null) return;
        isVipTimeVisible = false;  // 重置VIP时间显示状态为隐藏
        tvMyName.setText(userInfo.getName());
        // Disabling the name stops the login listener set by setNotLogin from firing while a user
        // is shown.
        tvMyName.setEnabled(false);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvMyName.getLayoutParams();
        layoutParams.topToTop = R.id.riv_my_headimage;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        tvMyName.setLayoutParams(layoutParams);
        ImageLoadUtil.setImageHeadResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, userInfo.getHead(), false), rivMyHeadimage);
        FontUtils.setBebasNeue(tvMyFans);

        if (userInfo.getFollowerNum() != null) {//粉丝数量
            // Only a non-null count replaces the text, so a missing count keeps what was shown
            // before, such as "0" from setNotLogin.
            tvMyFans.setText(formatFansNum(userInfo.getFollowerNum()));
        }
        FontUtils.setBebasNeue(tv_my_distance);
        if (userInfo.getDisNum() != null) {//路程，单位是KM
            // The raw distance is divided by 1000 for display. A missing value shows 0.
            tv_my_distance.setText(String.valueOf(userInfo.getDisNum() / 1000));
        } else {
            tv_my_distance.setText("0");
        }
        UserTable table = GreenDaoManager.getUserInfo();
        String uid = "";
        // The response id is preferred. When it is null, the id in the locally stored user table
        // is used, and when that is absent too the label shows only the "ID：" prefix.
        if (userInfo.getId() == null) {
            if (table != null) {
                uid = table.getId() + "";
            }
        } else {
            uid = userInfo.getId() + "";
        }
        tvMyUid.setText(new StringBuilder("ID：").append(uid).toString());

        // Gender values 1 and 2 pick the two icons. Any other value hides the icon but keeps its
        // space.
        if (userInfo.getGender() == 1) {
            tvMyGender.setVisibility(VISIBLE);
            tvMyGender.setImageResource(R.drawable.man);
        } else if (userInfo.getGender() == 2) {
            tvMyGender.setVisibility(VISIBLE);
            tvMyGender.setImageResource(R.drawable.woman);
        } else {
            tvMyGender.setVisibility(INVISIBLE);
        }

        // 设置推荐足迹数字
        FontUtils.setBebasNeue(tvMyLocusRecommendNum);
        tvMyLocusRecommendNum.setText(String.valueOf(userInfo.getLocusRecommendNum()));

        currentVipExpTime = userInfo.getVipExpTime() != null ? userInfo.getVipExpTime() : 0;
        boolean isExpired = System.currentTimeMillis() > currentVipExpTime;

        // isVip 0, or isVip 1 with an expiry already past, shows the open-VIP button. isVip 1 with
        // an expiry not yet past shows the VIP row with the date masked. Any other isVip value
        // hides both.
        if (userInfo.getIsVip() == 0 || (userInfo.getIsVip() == 1 && isExpired)) {
            imMyVipGet.setVisibility(VISIBLE);
            liearVip.setVisibility(GONE);
        } else if (userInfo.getIsVip() == 1 && !isExpired) {
            imMyVipGet.setVisibility(GONE);
            liearVip.setVisibility(VISIBLE);
            updateVipTimeDisplay();  // 更新VIP时间显示
        } else {
            imMyVipGet.setVisibility(GONE);
            liearVip.setVisibility(GONE);
        }

        //是否显示角色标识，点击弹出信息
        if (1 == userInfo.getFlag()) {
            tvMyRole.setVisibility(VISIBLE);
            tvMyRole.setOnClickListener(view -> {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showTestInfoDialog(userInfo.getFlagContent());
            });
        } else {
            tvMyRole.setVisibility(GONE);
        }
    }

    // 格式化粉丝数量，超过一万显示为XXw
    private String formatFansNum(int fansCount) {
        // Counts from 10000 up are shown in units of ten thousand with one decimal and a w suffix.
        // For example, 12345 becomes 1.2345 and prints "1.2w", while 9999 prints unchanged. The
        // decimal mark follows the default locale.
        if (fansCount >= 10000) {
            double wan = fansCount / 10000.0;
            return String.format(Locale.getDefault(), "%.1fw", wan);
        } else {
            return String.valueOf(fansCount);
        }
    }

    // 更新VIP时间显示
    private void updateVipTimeDisplay() {
        // The real date is read from currentVipExpTime, so it shows whatever displayView last
        // stored. The masked form is fixed text.
        if (isVipTimeVisible) {
            // 显示真实时间，格式：yyyy/MM/dd
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            tvMyVipTime.setText(sdf.format(new Date(currentVipExpTime)));
            imMyVipSwitch.setImageResource(R.drawable.vip_on);
        } else {
            // 隐藏时间，显示 202*/**/**
            tvMyVipTime.setText("202*/**/**");
            imMyVipSwitch.setImageResource(R.drawable.vip_off);
        }
    }

    @OnClick({R.id.tv_my_fans, R.id.tv_my_collect, R.id.tv_my_download, R.id.riv_my_headimage, R.id.iv_my_background, R.id.tv_my_message_team, R.id.im_my_vip_get, R.id.im_my_vip_switch})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Every listed id, the VIP switch included, first requires a signed-in user, and otherwise
        // the tap opens the login screen. The fan count and background are listed but have no case
        // below, so a signed-in tap on them does nothing.
        if(!LoginUtil.isLogin()){
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.riv_my_headimage://头像
                ProfileActivity.startInstance(mContext);
                break;
            case R.id.tv_my_message_team://团队群聊
                MessageActivity.startInstance(mContext);
                break;
            case R.id.im_my_vip_get://立即开通
                MemberCenterActivity.startInstance(mContext);
                break;
            case R.id.im_my_vip_switch://VIP时间开关
                // Flipping the flag and redrawing switches between the real expiry date with the
                // on icon and the masked text with the off icon.
                isVipTimeVisible = !isVipTimeVisible;
                updateVipTimeDisplay();
                break;
            case R.id.tv_my_collect://我的收藏
                CollectActivity.startInstance(getContext());
                break;
            case R.id.tv_my_download://我的下载
                DownloadActivity.startInstance(getContext());
                break;
        }

    }

    /**
     * 设置背景图片
     */
    public void setBgImage(String bgUrl) {
        ImageLoadUtil.setImageResource(mContext, bgUrl, ivMyBackground);
    }

    public void setUnreadCount(int count) {
        // The method returns early when binding has not filled the button. Posting runs the badge
        // update from the view's message queue on the main thread.
        if (tv_my_message_team == null) {
            return;
        }
        tv_my_message_team.post(() -> {
            if (teamBadgeView != null) {
                teamBadgeView.setBadgeNumber(count);
            }
        });
    }

    private void showTestInfoDialog(String flagContent) {
        // flagContent must contain a comma and is read as the exam number, then the real name.
        // "A,B" shows A and B, while "A," splits into one part because split drops trailing empty
        // strings, so the name stays empty.
        if (TextUtils.isEmpty(flagContent) || !flagContent.contains(",")) {
            return;
        }

        // 1. 分割字符串
        String[] parts = flagContent.split(",");
        String testNum = parts[0]; // 考试编号
        String realName = (parts.length > 1) ? parts[1] : ""; // 防止数组越界崩溃

        // 2. 加载布局
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_test_person_info, null);

        // 3. 创建弹窗
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when first shown, which would replace a view set earlier.
        dialog.show();
        dialog.setContentView(dialogView);

        // 4. 设置窗口背景与大小
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_dispatch);
            WindowManager.LayoutParams lp = window.getAttributes();
            float density = mContext.getResources().getDisplayMetrics().density;
            // The width is 345 dp converted to pixels and rounded. At density 2.75, 345 × 2.75 +
            // 0.5 = 949.25, which truncates to 949 px.
            lp.width = (int) (345 * density + 0.5f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // 5. 绑定数据
        TextView tvNum = dialogView.findViewById(R.id.tv_test_num_val);
        TextView tvName = dialogView.findViewById(R.id.tv_real_name_val);

        if (tvNum != null) tvNum.setText(testNum);
        if (tvName != null) tvName.setText(realName);

        dialogView.findViewById(R.id.btn_back).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

}
