/*
 * Shows one fixed web page in an AgentWeb view placed inside the layout's linearWeb container.
 * When started with the flag set, it sends the device brand and SDK level to the page once, after
 * the first finished load. Page scripts reach the activity through a Java object registered as
 * "zenvito": handing over share data reveals the toolbar share item, whose click opens a reused
 * share dialog, and a close request finishes the activity. Pause, resume and destroy are passed on
 * to the web view, and Back walks web history before leaving.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.interfaces.H5ShareParameterListener;
import com.taldelia.zenvito.model.H5ShareParameter;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.umeng.socialize.media.UMImage;

public class PhoneModelSettingActivity extends BaseActivity {

    /**
     * Intent extra key that startInstance writes and onCreate reads into isSetPhoneModel.
     */
    private static final String WEB_ISSETPHONEMODEL = "web_issetphonemodel";

    @BindView(R.id.linearWeb)
    LinearLayout linearWeb;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;

    private boolean isSetPhoneModel;
    private AgentWeb mAgentWeb;
    private H5ShareParameter parameter;
    private MenuItem shareMenu;
    private AppShareDialog appShareDialog;
    /**
     * Set after the first JavaScript call so later page loads, such as redirects or in-page
     * navigation, do not send the device info again.
     */
    private boolean isPostedModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context, such as the
     * application context.
     */
    public static void startInstance(Context context,boolean isIsSetPhoneModel) {

        Intent intent = new Intent(context, PhoneModelSettingActivity.class);
        intent.putExtra(WEB_ISSETPHONEMODEL, isIsSetPhoneModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra reads as false, and then the device info is never sent.
            isSetPhoneModel = getIntent().getBooleanExtra(WEB_ISSETPHONEMODEL,false);
        }
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("机型设置");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The fixed toolbar title is replaced only when the loaded page has a
                        // non-empty title of its own.
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            toolbarTitle.setText(view.getTitle());
                        }
                        if (!isPostedModel && isSetPhoneModel){
                            // Calls the page's JavaScript function phoneType with two strings, the
                            // device brand and the SDK level, for example "29" on Android 10; the
                            // page must have loaded for the function to exist.
                            mAgentWeb.getJsAccessEntrace().quickCallJs("phoneType", CompDeviceInfoUtils.getDeviceBrand(),String.valueOf(Build.VERSION.SDK_INT));
                            isPostedModel = true;
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("https://www.webhost.example/view/androidApp/appsetting/jixing.html");
        // Exposes the bridge to page scripts under the name "zenvito"; the listener passed here is
        // how the page's share and close requests reach this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("zenvito", new ZenviToInterface(mAgentWeb, this, h5ShareParameterListener));

    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause, and onResume resumes it before
        // the activity resumes.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Clicks are ignored until the page has supplied share data, so getAppShareDialog
            // never reads a null parameter.
            if (item.getItemId() == R.id.menu_share && parameter != null) {
                getAppShareDialog().show();
            }
            // Every item click is reported as handled, even when nothing happens.
            return true;
        }
    };

    /**
     * The dialog is built once and reused, but its share fields are refreshed from the current
     * parameter on every call, so the latest data the page sent is the data shared; parameter must
     * not be null.
     */
    private AppShareDialog getAppShareDialog() {
        if (appShareDialog == null) {
            appShareDialog = new AppShareDialog(this);
        }
        appShareDialog.setShareType(AppShareDialog.ShareType.WEB)
                .setShareParameter(parameter.getTitle(), parameter.getDesc(), new UMImage(this, parameter.getImgUrl()), parameter.getPostUrl());
        return appShareDialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_web, menu);
        // Assumes the share item is the first item in the menu; it stays hidden until the page
        // provides share data.
        shareMenu = menu.getItem(0);
        shareMenu.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * H5分享监听
     */
    private H5ShareParameterListener h5ShareParameterListener = new H5ShareParameterListener() {
        @Override
        public void setShareParameter(H5ShareParameter parameter) {
            PhoneModelSettingActivity.this.parameter = parameter;
            // shareMenu is only assigned in onCreateOptionsMenu, so this depends on the menu
            // having been created before the page sends share data.
            shareMenu.setVisible(true);
        }

        @Override
        public void finishWebActivity() {
            PhoneModelSettingActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the web cache and then destroys the web view before the activity itself is torn
        // down.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onBackPressed() {
        // back() returns false when the web view has no history left; only then does Back close
        // the activity.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

}
