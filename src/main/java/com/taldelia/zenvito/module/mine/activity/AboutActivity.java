package com.taldelia.zenvito.module.mine.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageLoadUtil;

import java.io.File;

/**
 * About page: the app's version, the partner image that the start screen saved, and the links to
 * the service agreement and the privacy policy.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于");
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e.getMessage());
        }
        if (new File(FilePath.getAboutAdFilePath()).exists()) {
            ImageLoadUtil.setImageResource(this, FilePath.getAboutAdFilePath(), findViewById(R.id.iv_ad));
        }
        TextView tvService = findViewById(R.id.tv_service);
        tvService.setText("服务协议");
        tvService.setOnClickListener(v -> startActivity(new Intent(this, AgreementActivity.class)));
        TextView tvPrivacy = findViewById(R.id.tv_agreetment);
        tvPrivacy.setText("隐私政策");
        tvPrivacy.setOnClickListener(v -> startActivity(new Intent(this, AgreementActivity.class).putExtra("KEY_TITLE", true)));
    }
}
