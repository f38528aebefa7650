package com.taldelia.zenvito.module.mine.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;

/**
 * Shows the service agreement, or with the extra KEY_TITLE true the privacy policy, from the
 * app's assets.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = getIntent().getBooleanExtra("KEY_TITLE", false);
        setTitle(privacy ? "隐私政策" : "服务协议");
        WebView webView = findViewById(R.id.webview_agreement);
        webView.loadUrl("file:///android_asset/" + (privacy ? "privacy.html" : "agreement.html"));
    }
}
