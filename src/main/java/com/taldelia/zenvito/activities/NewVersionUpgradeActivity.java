/*
 * Shows a new-version prompt built from a forced-upgrade flag and a download URL. Image sizes and
 * margins are scaled from the screen width against a 375-unit design base. When the upgrade is
 * forced, the "later" option is hidden and the back key is ignored, so this screen offers no way
 * to close itself. Tapping update hands the URL to the system with a VIEW intent and leaves the
 * prompt open.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.BaseActivity;

/**
 * 新版本升级页面
 */
public class NewVersionUpgradeActivity extends BaseActivity {
    /**
     * Intent extra keys shared by startInstance and onCreate.
     */
    private static final String MUST_UPLOAD = "mustUpload";
    private static final String APK_DOWNLOADURL = "apk_downloadUrl";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.update_now)
    ImageView updateNow;
    @BindView(R.id.update_later)
    TextView updateLater;
    private boolean isMustUpload;
    private String apkDownloadUrl;

    //参数是否是必须更新的
    public static void startInstance(Context context, boolean mustUpload, String apkDownloadUrl) {
        Intent intent = new Intent(context, NewVersionUpgradeActivity.class);
        intent.putExtra(MUST_UPLOAD, mustUpload);
        intent.putExtra(APK_DOWNLOADURL, apkDownloadUrl);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing flag defaults to an optional upgrade.
        isMustUpload = getIntent().getBooleanExtra(MUST_UPLOAD, false);
        apkDownloadUrl = getIntent().getStringExtra(APK_DOWNLOADURL);
        // Integer math rounds down. For example, a 1080-wide screen gives width 1080*268/375 =
        // 771, then height 771*290/268 = 834.
        imgBack.getLayoutParams().width = MyApplication.screenWidth * 268 / 375;
        imgBack.getLayoutParams().height = imgBack.getLayoutParams().width*290/268;
        // Square button; on a 1080-wide screen this is 1080*56/375 = 161.
        updateNow.getLayoutParams().width=MyApplication.screenWidth*56/375;
        updateNow.getLayoutParams().height=MyApplication.screenWidth*56/375;
        // Assumes the button sits in a RelativeLayout; any other parent would make this cast
        // throw.
        RelativeLayout.LayoutParams updateNowLp=(RelativeLayout.LayoutParams) updateNow.getLayoutParams();
        // Bottom margin only; 1080*69/375 = 198 on a 1080-wide screen.
        updateNowLp.setMargins(0,0,0,MyApplication.screenWidth*69/375);
        SpannableString spannableString = new SpannableString("暂不下载");
        // Underlines the whole label, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        updateLater.setText(spannableString);
        updateLater.setVisibility(isMustUpload ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.update_now, R.id.update_later})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_now://立即更新
                // The system chooses which app opens the download URL; this screen stays open
                // behind it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(apkDownloadUrl));
                startActivity(intent);
                break;
            case R.id.update_later://暂不下载
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_version_upgrade;
    }

    /**
     * The empty override swallows back presses, so the "later" button is the only way this screen
     * closes itself.
     */
    @Override
    public void onBackPressed() {

    }
}
