/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, background image, phone,
 * WEIXIN binding, shipping address and password entry, plus account deletion. Each onResume
 * reloads the stored user from GreenDaoManager and redraws every row. An image edit runs picker or
 * camera with crop, then takeSuccess, then getPreUploadInfo for an upload key and token, then a
 * direct upload, then uploadUserInfo. uploadUserInfo also carries nickname and gender edits to the
 * server; on success it writes the changes to the stored user, refreshes the views and posts
 * EventUploadUserInfoSuccess. authListener feeds WEIXIN authorization results into bindWx, and
 * deletion needs two confirmations before local session state is cleared and the splash screen
 * opens.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTBindWxRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTRequest;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;
import com.zenvito.api.frontend.response.FTBindWxResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.zenvito.api.frontend.response.FTUserInfoUpdateResponse;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseTakePhotoActivity;
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.ActionSheetDialog;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventUploadUserInfoSuccess;
import com.taldelia.zenvito.module.login.activity.ResetPasswordActivity;
import com.taldelia.zenvito.module.login.activity.SplashActivity;
import com.taldelia.zenvito.module.map.manager.UnreadMessageManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.FileOperation;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.util.Map;

public class ProfileActivity extends BaseTakePhotoActivity {
    @BindView(R.id.iv_backRoute)
    ImageView ivBackRoute;
    @BindView(R.id.iv_profile_photo)
    RoundImageView ivProfilePhoto;
    @BindView(R.id.tv_profile_nickname)
    TextView tvProfileNickname;
    @BindView(R.id.iv_profile_nickname)
    ImageView ivProfileNickname;
    @BindView(R.id.tv_profile_uid)
    TextView tvProfileUid;
    @BindView(R.id.tv_profile_gender)
    TextView tvProfileGender;
    @BindView(R.id.phone_bind_tip)
    TextView phoneBindTip;
    @BindView(R.id.weixin_bind_tip)
    TextView weixinBindTip;
    @BindView(R.id.shippingAddress_tip)
    TextView shippingAddressTip;
    @BindView(R.id.modify_password_tip)
    TextView modifyPasswordTip;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.rl_profile_headimg)
    RelativeLayout rlProfileHeadimg;
    @BindView(R.id.rl_profile_nickname)
    RelativeLayout rlProfileNickname;
    @BindView(R.id.phone_bind)
    RelativeLayout phoneBind;
    @BindView(R.id.weixin_bind)
    RelativeLayout weixinBind;
    @BindView(R.id.modify_password)
    RelativeLayout modifyPassword;

    /**
     * Progress dialog shown while WEIXIN authorization in authListener is running; it is created
     * in initViews, so it is null until onCreate has run.
     */
    private ProgressDialog dialog;
    /**
     * Latest copy of the stored user, reloaded from GreenDaoManager in initViewsDisplay and in
     * each successful uploadUserInfo callback.
     */
    private UserTable currentUser;

    /**
     * Opens this screen from any Context with no extras, because every value shown is read from
     * the stored user.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses the @BindView fields right after super.onCreate, so the views must
        // already be bound by the time the base onCreate returns.
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("个人信息");
        setSupportActionBar(toolbar);
        // Sets the background view's height to the same 375:170 ratio its crop uses, based on
        // screen width; e.g. a width of 1080 gives 1080*170/375 = 489.6, which integer division
        // truncates to 489 px. Only the height is changed; the width stays as the layout sets it.
        ivBackRoute.getLayoutParams().height = MyApplication.screenWidth * 170 / 375;
        dialog = new ProgressDialog(this);
    }

    /**
     * Crop result callback from the base take-photo activity, shared by the avatar and background
     * flows; which flow it came from is decided later from the file name.
     */
    @Override
    public void takeSuccess(TResult result) {
        File file = new File(result.getImage().getOriginalPath());
        // A missing file ends the flow silently, with no upload and no message.
        if (file.exists()) {
            getPreUploadInfo(file);
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * 获取上传凭证
     */
    private void getPreUploadInfo(File file) {
        // Asks the server for one upload key and token; the key type and suffix are sent as fixed
        // strings.
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        request.setKeyTypes("2");
        request.setKeySuffixs("jpg");
        RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int code) {
                // A null response ends the flow here without any feedback to the user.
                if (response != null) {
                    // A new upload manager is built for each upload, with the storage zone chosen
                    // automatically.
                    Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();
                    // 用上面获取到的开启配置创建上传管理器
                    UploadManager uploadManager = new UploadManager(config);
                    // 开启上传
                    uploadManager.put(file, response.getKeys(), response.getUploadTokens(), (key, info, res) -> {
                        // The completion handler receives the server-side key of the stored file,
                        // and that key, not a local path, is what goes into the profile update.
                        if (info.isOK()) {
                            try {
                                // The background flow writes to a file whose name contains
                                // route_back_image_, so such files update bgImg and every other
                                // file updates head. The current nickname text is sent along in
                                // both cases.
                                if (file.getName().contains("route_back_image_")) {
                                    uploadUserInfo(null, tvProfileNickname.getText().toString(), key, null);
                                } else {
                                    uploadUserInfo(key, tvProfileNickname.getText().toString(), null, null);
                                }
                            } catch (Exception e) {
                                Logger.e(e.getMessage());
                            }
                        } else {
                            // An upload failure only shows a toast; the profile is not changed.
                            Toast.makeText(ProfileActivity.this, R.string.savefailure, Toast.LENGTH_SHORT).show();
                        }
                    }, null);
                }
            }
        });
    }

    /**
     * Sends a profile update in which null means leave unchanged. For gender, null is the only
     * skip value, while for the strings an empty value is also skipped locally in the callback.
     * Each caller fills in only the fields it changes; e.g. the male row calls it with (null,
     * null, null, 1).
     */
    private void uploadUserInfo(String headPath, String uName, String netPath, Integer gender) {
        FTUserInfoUpdateRequest request = new FTUserInfoUpdateRequest();
        request.setHead(headPath);
        request.setUname(uName);
        request.setBgImg(netPath);
        request.setGender(gender);
        RequestManager.update(request, new ZenviToCallback<ApiResponse<FTUserInfoUpdateResponse>, FTUserInfoUpdateResponse>() {
            @Override
            public void onResponse(FTUserInfoUpdateResponse response, int code) {
                if (response != null) {
                    try {
                        // Reloads the stored user first so the setters below edit the current
                        // record. updateUserInfo takes no argument, so the save depends on it
                        // persisting this same object.
                        currentUser = GreenDaoManager.getUserInfo();
                        // Each changed field is written both to the record and to its view, so the
                        // screen matches without waiting for onResume.
                        if (!TextUtils.isEmpty(headPath)) {
                            currentUser.setHead(headPath);
                            ImageLoadUtil.setImageHeadResource(ProfileActivity.this, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, currentUser.getHead(), true), ivProfilePhoto);
                        }
                        if (!TextUtils.isEmpty(uName)) {
                            currentUser.setName(uName);
                            tvProfileNickname.setText(uName);
                        }
                        if (!TextUtils.isEmpty(netPath)) {
                            currentUser.setBg(netPath);
                            ImageLoadUtil.setImageHeadResource(ProfileActivity.this, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, netPath, true), ivBackRoute);
                        }
                        if (gender != null) {
                            currentUser.setGender(gender);
                            updateGenderDisplay(gender);
                        }
                        // Persists once after all fields are set, then posts the event so other
                        // screens can reload the profile; a thrown exception skips both and is
                        // only logged.
                        GreenDaoManager.updateUserInfo();
                        EventBus.post(new EventUploadUserInfoSuccess());
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up changes made in the phone, address and password
        // screens started from here.
        super.onResume();
        initViewsDisplay();
    }

    private void initViewsDisplay() {
        currentUser = GreenDaoManager.getUserInfo();
        tvProfileNickname.setText(currentUser.getName());
        tvProfileUid.setText(String.valueOf(currentUser.getId()));
        ImageLoadUtil.setImageHeadResource(this, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, currentUser.getHead(), true), ivProfilePhoto);
        // The phone decides the password row: with no phone the row reads as a prompt and is made
        // unclickable, and with a phone it shows the number and the row becomes clickable.
        if (TextUtils.isEmpty(currentUser.getPhone())) {
            phoneBindTip.setText("去设置");
            modifyPasswordTip.setText("需先设置手机号");
            modifyPassword.setClickable(false);
        } else {
            phoneBindTip.setText(currentUser.getPhone());
            modifyPasswordTip.setText("修改密码");
            modifyPassword.setClickable(true);
        }
        // The WEIXIN row can only be clicked while the account is unbound, so a bound account
        // cannot start another authorization from here.
        weixinBindTip.setText(currentUser.getBindWx() ? "已绑定" : "去绑定");
        weixinBind.setClickable(!currentUser.getBindWx());
        shippingAddressTip.setText(currentUser.getBindAddr() ? "已设置" : "去设置");
        // Here the background is loaded from the raw stored value, while after an upload it goes
        // through getFinalUrl.
        ImageLoadUtil.setImageResource(this, currentUser.getBg(), ivBackRoute);
        // 设置性别显示
        updateGenderDisplay(currentUser.getGender());
    }

    /**
     * 根据性别值更新性别显示
     */
    private void updateGenderDisplay(int gender) {
        // Gender codes: 1 shows male, 2 shows female, and any other value shows an empty label.
        if (gender == 1) {
            tvProfileGender.setText("男");
        } else if (gender == 2) {
            tvProfileGender.setText("女");
        } else {
            tvProfileGender.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * One handler serves every listed row and switches on the view id.
     */
    @OnClick({R.id.iv_backRoute, R.id.rl_profile_headimg, R.id.rl_profile_nickname, R.id.phone_bind, R.id.weixin_bind, R.id.shippingAddress_bind, R.id.modify_password, R.id.tv_delete_account, R.id.rl_profile_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_profile_headimg:
                showModifyHeadDialog();
                break;
            case R.id.rl_profile_nickname:
                showModifyNameDialog();
                break;
            case R.id.shippingAddress_bind:
                ShippingAddressBindActivity.startInstance(this);
                break;
            case R.id.phone_bind:
                SettingPhoneActivity.startInstance(this);
                break;
            case R.id.weixin_bind:
                // Starts WEIXIN authorization; the result comes back through authListener and ends
                // in bindWx.
                UMShareAPI.get(MyApplication.myApplication).getPlatformInfo(ProfileActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.modify_password:
                ResetPasswordActivity.startInstance(this);
                break;
            case R.id.iv_backRoute:
                // Background image: index 0 of the action sheet picks from the gallery and any
                // other index opens the camera. Both crop to 375:170 to match the view height set
                // in initViews.
                ActionSheetDialog.createBuilder().addSheetItem(new String[]{
                        string(R.string.pick_photo), string(R.string.take_photo)
                }).setCanceledOnTouchOutside(true).setOnSheetItemClickListener((dialog, which, itemTitle) -> {
                    CropOptions options = new CropOptions.Builder().setWithOwnCrop(false).setAspectX(375).setAspectY(170).create();
                    // The output file is named from the stored user id and is created before the
                    // permission request, so it exists whichever option is chosen.
                    File file = new File(FilePath.CACHE_FILE_MINE_ROUTE_BACK_IMAGE + GreenDaoManager.getUserInfo().getId() + ".png");
                    Uri outUri = Uri.fromFile(file);
                    FileOperation.createFile(file, true);
                    if (which == 0) {
                        requestPermission(new OnPermissionListener() {
                            @Override
                            public void onGranted(String item) {
                                // Android 11+ 检查是否有 MANAGE_EXTERNAL_STORAGE 权限
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    // On Android 11 (API 30) and later without all-files access,
                                    // this dialog's callback opens the system settings page for
                                    // this package, and the picker is not started in this branch.
                                    FilePermissionDialog filePermissionDialog = new FilePermissionDialog(() -> {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1001);
                                    });
                                    filePermissionDialog.show(getSupportFragmentManager(), "file_permission");
                                } else {
                                    getTakePhoto().onPickFromGalleryWithCrop(outUri, options);
                                }
                            }
                        }, 10006);
                    } else {
                        requestPermission(new OnPermissionListener() {
                            @Override
                            public void onGranted(String item) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    FilePermissionDialog filePermissionDialog = new FilePermissionDialog(() -> {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 1001);
                                    });
                                    filePermissionDialog.show(getSupportFragmentManager(), "file_permission");
                                } else {
                                    getTakePhoto().onPickFromCaptureWithCrop(outUri, options);
                                }
                            }
                        }, 10002);
                    }
                }).show(this);
                break;
            case R.id.tv_delete_account:
                // Starts the two-step deletion by showing the first confirmation dialog.
                showDeleteConfirmDialog(false);
                break;
            case R.id.rl_profile_gender:
                showGenderSelectionDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示性别选择弹窗
     */
    private void showGenderSelectionDialog() {
        // The layout is inflated with a null parent, so the fixed window size set below decides
        // the dialog's dimensions.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_gender_selection, null);
        Dialog genderDialog = new Dialog(this);
        genderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        genderDialog.setContentView(dialogView);

        Window window = genderDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Uses a fixed 345 x 150 dp size, converted to pixels for this screen.
            params.width = CompDeviceInfoUtils.convertOfDip(this, 345);
            params.height = CompDeviceInfoUtils.convertOfDip(this, 150);
            params.gravity = android.view.Gravity.CENTER;
            window.setAttributes(params);
        }

        View maleLayout = dialogView.findViewById(R.id.ll_male);
        View femaleLayout = dialogView.findViewById(R.id.ll_female);
        View viewMaleIndicator = dialogView.findViewById(R.id.view_male_indicator);
        View viewFemaleIndicator = dialogView.findViewById(R.id.view_female_indicator);
        TextView tvMale = dialogView.findViewById(R.id.tv_male);
        TextView tvFemale = dialogView.findViewById(R.id.tv_female);

        // 根据当前性别设置选中状态
        int currentGender = GreenDaoManager.getUserInfo().getGender();
        // Only the current choice is highlighted; with a gender other than 1 or 2, neither option
        // is marked.
        if (currentGender == 1) {
            viewMaleIndicator.setBackgroundResource(com.taldelia.zenvito.R.drawable.checked_on_btn);
            tvMale.setTextColor(android.graphics.Color.parseColor("#F4A93B"));
        } else if (currentGender == 2) {
            viewFemaleIndicator.setBackgroundResource(com.taldelia.zenvito.R.drawable.checked_on_btn);
            tvFemale.setTextColor(android.graphics.Color.parseColor("#F4A93B"));
        }

        // Choosing a row closes the dialog and sends only the gender; the label is updated in the
        // uploadUserInfo callback, not here.
        maleLayout.setOnClickListener(v -> {
            genderDialog.dismiss();
            uploadUserInfo(null, null, null, 1);
        });

        femaleLayout.setOnClickListener(v -> {
            genderDialog.dismiss();
            uploadUserInfo(null, null, null, 2);
        });

        genderDialog.show();
    }

    /**
     * Sends the ids and the avatar URL from WEIXIN authorization to bind the account.
     */
    private void bindWx(String openId, String unionid, String headimgurl) {
        FTBindWxRequest request = new FTBindWxRequest();
        request.setOpenid(openId);
        request.setUnionid(unionid);
        request.setHead(headimgurl);
        RequestManager.bindWx(request, new ZenviToCallback<ApiResponse<FTBindWxResponse>, FTBindWxResponse>() {
            @Override
            public void onResponse(FTBindWxResponse response, int code) {
                // A null response leaves the binding unchanged. Otherwise the stored flag is set
                // and saved, and the whole screen is redrawn, which also disables the WEIXIN row.
                if (response == null) return;
                try {
                    showToast("绑定成功");
                    GreenDaoManager.getUserInfo().setBindWx(true);
                    GreenDaoManager.updateUserInfo();
                    initViewsDisplay();
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    /**
     * 注销账户确认弹窗
     *
     * @param isSecondConfirm 是否是第二次确认
     */
    private void showDeleteConfirmDialog(boolean isSecondConfirm) {
        // Shows both confirmations. With isSecondConfirm false it uses the first title, and its
        // delete button opens this dialog again with true. Only the delete button in that second
        // dialog calls performDeleteAccount, and back dismisses at either step.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_confirm_new, null);
        Dialog deleteDialog = new Dialog(this);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(dialogView);

        // 设置弹窗位置和大小
        Window window = deleteDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = CompDeviceInfoUtils.convertOfDip(this, 345);
            // Height follows the content, unlike the gender and name dialogs.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = android.view.Gravity.CENTER;
            window.setAttributes(params);
        }

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvBack = dialogView.findViewById(R.id.tv_back);
        TextView tvDelete = dialogView.findViewById(R.id.tv_delete);

        if (isSecondConfirm) {
            tvTitle.setText("再次确认注销");
        } else {
            tvTitle.setText("注销账户");
        }

        tvBack.setOnClickListener(v -> deleteDialog.dismiss());

        tvDelete.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (isSecondConfirm) {
                // 第二次确认，执行注销
                performDeleteAccount();
            } else {
                // 第一次确认，显示第二次确认弹窗
                showDeleteConfirmDialog(true);
            }
        });

        deleteDialog.show();
    }

    /**
     * 执行注销账户操作
     */
    private void performDeleteAccount() {
        // The loading dialog stays up until the request either returns or fails.
        showLoadingDialog();
        RequestManager.deleteUser(new FTRequest(), new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int code) {
                // Teardown order: finish all activities, log out of IM, clear unread counts, clear
                // stored user data, reset the user manager, then open the splash screen. This runs
                // for any onResponse call, without looking at the response.
                hideLoadingDialog();
                ActivityLifecycleManager.getInstance().finishAllActivity();
                V2TIMManager.getInstance().logout(null); // IM退出登录
                UnreadMessageManager.getInstance().clear(); // 清空未读消息
                GreenDaoManager.cleanUserInfo();
                GreenDaoUserManager.reset();
                Intent intent = new Intent(ProfileActivity.this, SplashActivity.class);
                // NEW_TASK starts the splash screen as a fresh task after the activity stack has
                // been told to finish.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e, int code) {
                // On failure the loading dialog is closed before the base callback handles the
                // error, and no local data is cleared.
                hideLoadingDialog();
                super.onFail(e, code);
            }
        });
    }

    /**
     * Bottom sheet for the avatar: full width, content height, with its own background drawable.
     */
    private void showModifyHeadDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_head, null);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        // 设置弹窗位置在底部
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_head_set_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = android.view.Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // The avatar crop is square (900:900) and is written to a cache file named from the stored
        // user id.
        CropOptions options = new CropOptions.Builder().setWithOwnCrop(false).setAspectX(900).setAspectY(900).create();
        File file = new File(FilePath.CACHE_FILE_MINE_HEAD + GreenDaoManager.getUserInfo().getId() + ".png");
        Uri outUri = Uri.fromFile(file);
        FileOperation.createFile(file, true);

        // Gallery and camera each close the sheet first, then request permission with their own
        // request codes. The checks after permission is granted mirror the background-image flow.
        dialogView.findViewById(R.id.ll_gallery).setOnClickListener(v -> {
            dialog.dismiss();
            requestPermission(new OnPermissionListener() {
                @Override
                public void onGranted(String item) {
                    // Android 11+ 检查是否有 MANAGE_EXTERNAL_STORAGE 权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        FilePermissionDialog filePermissionDialog = new FilePermissionDialog(() -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1001);
                        });
                        filePermissionDialog.show(getSupportFragmentManager(), "file_permission");
                    } else {
                        getTakePhoto().onPickFromGalleryWithCrop(outUri, options);
                    }
                }
            }, 10006);
        });

        dialogView.findViewById(R.id.ll_camera).setOnClickListener(v -> {
            dialog.dismiss();
            requestPermission(new OnPermissionListener() {
                @Override
                public void onGranted(String item) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        FilePermissionDialog filePermissionDialog = new FilePermissionDialog(() -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1001);
                        });
                        filePermissionDialog.show(getSupportFragmentManager(), "file_permission");
                    } else {
                        getTakePhoto().onPickFromCaptureWithCrop(outUri, options);
                    }
                }
            }, 10002);
        });

        dialog.show();
    }

    private void showModifyNameDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_name, null);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        // 设置弹窗位置和大小
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = CompDeviceInfoUtils.convertOfDip(this, 345);
            params.height = CompDeviceInfoUtils.convertOfDip(this, 200);
            params.gravity = android.view.Gravity.CENTER;
            window.setAttributes(params);
        }

        EditText etName = dialogView.findViewById(R.id.et_name);
        // 设置默认昵称
        etName.setText(GreenDaoManager.getUserInfo().getName());
        // Places the cursor after the prefilled current name.
        etName.setSelection(etName.getText().length());

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trims before checking, so input of only blanks counts as empty; e.g. "  Alex  "
            // becomes "Alex". length() counts UTF-16 units, so a character outside the basic plane
            // counts as two toward the limit of 10. The dialog stays open while the name is
            // invalid.
            String newName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                showToast("昵称不能为空");
                return;
            }
            if (newName.length() > 10) {
                showToast("昵称不能超过10个字符");
                return;
            }
            dialog.dismiss();
            uploadUserInfo(null, newName, null, null);
        });

        dialog.show();
    }

    /**
     * This field initializer runs before onCreate, but it reads the dialog field only when a
     * callback fires, after initViews has created it.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            // Reads openid, unionid and iconurl from the result map; a missing key gives null,
            // which is passed on to bindWx unchanged.
            String openId = data.get("openid");
            String unionid = data.get("unionid");
            String headimgurl = data.get("iconurl");
            bindWx(openId, unionid, headimgurl);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            try {
                // Takes the text after the 4-character marker up to the next space; e.g. with
                // "x错误信息abc def", start lands on "a" and errMsg becomes "abc". If the marker is
                // absent, errMsg stays empty and the toast shows only its prefix.
                String errMsg = "";
                String message = t.getMessage();
                if (message != null && message.indexOf("错误信息") != -1) {
                    // If no space follows the marker, the text runs to the end of the message.
                    int start = message.indexOf("错误信息") + 4;
                    int end = message.indexOf(" ", start);
                    errMsg = end != -1 ? message.substring(start, end) : message.substring(start);
                }
                Toast.makeText(ProfileActivity.this, "失败" + errMsg, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Any exception while building the message is printed, and no toast appears.
                e.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only closes the progress dialog; nothing is bound.
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
