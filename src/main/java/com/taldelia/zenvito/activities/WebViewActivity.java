/*
 * Opens either a web address or a raw HTML string in an AgentWeb view. Before loading, it replaces
 * all cookies with a single URL-encoded "auth" cookie for one fixed host, built from a
 * JSON-serialised AuthBean. Page scripts use the "zenvito" bridge to supply share data, which
 * reveals the share menu item, or to close the activity. File inputs on the page start a system
 * content picker, and onActivityResult answers the pending WebView callback with the chosen Uri or
 * an empty one. Lifecycle events are passed on to the web view, and Back walks web history first.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.interfaces.H5ShareParameterListener;
import com.taldelia.zenvito.model.H5ShareParameter;
import com.taldelia.zenvito.module.web.data.bean.AuthBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys written by startInstance and read back in onCreate.
     */
    private static final String WEB_URL = "web_url";
    private static final String WEB_TITLE = "web_title";
    @BindView(R.id.linearWeb)
    LinearLayout linearWeb;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;

    private String url;
    private AgentWeb mAgentWeb;
    private String urlTitle;
    private H5ShareParameter parameter;
    private MenuItem shareMenu;
    private AppShareDialog appShareDialog;

    public static void startInstance(Context context, String url, String urlTitle) {

        // A null or empty url shows a toast and starts nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WEB_URL, url);
            intent.putExtra(WEB_TITLE, urlTitle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            Toast.makeText(context,"无效链接",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            url = getIntent().getStringExtra(WEB_URL);
            urlTitle = getIntent().getStringExtra(WEB_TITLE);
        }
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // Falls back to the app name when no title was passed; a web page's own title can replace
        // it later.
        toolbarTitle.setText(TextUtils.isEmpty(urlTitle) ? getString(R.string.app_name):urlTitle);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // With no url the method returns before mAgentWeb is created, leaving an empty screen and
        // only a toast.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "链接丢失", Toast.LENGTH_SHORT).show();
            return;

        }
        // If serialisation fails, userInfo stays empty and the cookie is just "auth=".
        String userInfo = "";
        try {
            userInfo = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(new AuthBean());
        } catch (JsonProcessingException e) {
            Logger.e(e.getMessage());
        }
        // Every existing cookie is removed first, so the new auth cookie is the only one left for
        // the page.
        AgentWebConfig.removeAllCookies();
        String cookie = "auth=";
        try {
            // URL-encoding makes the JSON safe as a cookie value; for example {"a":1} becomes
            // %7B%22a%22%3A1%7D.
            cookie = "auth=" + URLEncoder.encode(userInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }
        // The cookie is set for one fixed host only, so pages on other hosts do not receive it.
        AgentWebConfig.syncCookie("www.webhost.example", cookie);

        final boolean isText = !(url.startsWith("http") || url.startsWith("file"));//是否是文本数据
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // For text content the page title is not used, so the title from the
                        // intent stays.
                        if (isText) return;
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            urlTitle = view.getTitle();
                            toolbarTitle.setText(view.getTitle());
                        }
                    }
                })
                .setWebChromeClient(new FilePickWebChromeClient())
                .createAgentWeb()
                .go(isText? null:url);
        // Registered before the text branch below, so inline HTML can also reach the bridge.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("zenvito", new ZenviToInterface(mAgentWeb, this, h5ShareParameterListener));
        if (isText){
            mAgentWeb.back();
            // Inline HTML is rendered straight into the underlying WebView as UTF-8 text/html,
            // with no base URL and no history URL.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }

    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Shows the share dialog only once the page has supplied share data, and reports every click
     * as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.menu_share && parameter != null) {
                getAppShareDialog().show();
            }
            return true;
        }
    };

    /**
     * Builds the dialog once and reuses it, refreshing its fields from parameter on each call;
     * parameter must not be null.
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
        // The first menu item is taken to be the share item and is kept hidden until share data
        // arrives.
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
            WebViewActivity.this.parameter = parameter;
            // Relies on onCreateOptionsMenu having already assigned shareMenu.
            shareMenu.setVisible(true);
        }

        @Override
        public void finishWebActivity() {
            WebViewActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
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
        // Leaves the activity only when the web view has no page to go back to.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    /**
     * Handles the page's file input requests. onShowFileChooser is the platform callback from
     * Android 5.0 on, and the openFileChooser overloads match the signatures older WebView
     * versions call by name. Each stores its callback for onActivityResult and starts selectFile
     * unless an image type is requested.
     */
    private class FilePickWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Only one request is tracked at a time; a new one that arrives while another is
            // pending is reported as handled and dropped.
            if (mFilePathCallback != null) {
                //未执行完
                return true;
            }
            mFilePathCallback = filePathCallback;
            // Only the first accept type is checked; when it mentions "image", no picker is
            // started here.
            String acceptType = fileChooserParams.getAcceptTypes()[0];
            if (!acceptType.contains("image")) {
                //筛选文件
                selectFile();
            }
            // Returning true tells WebView this client owns the request, so the stored callback
            // must be answered later.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (mUploadMessage != null) {
                //未执行完
                return;
            }
            mUploadMessage = uploadMsg;
            // An empty accept type is treated as any file and opens the picker.
            if (TextUtils.isEmpty(acceptType) || !acceptType.contains("image")) {
                selectFile();
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

    }

    /**
     * Pending file callbacks from the page; non-null means a request is waiting, and
     * onActivityResult sets them back to null.
     */
    ValueCallback<Uri[]> mFilePathCallback;
    ValueCallback<Uri> mUploadMessage;
    /**
     * Request code onActivityResult uses to recognise the picker's result.
     */
    public static final int REC_REQUESTCODE = 1;

    private void selectFile() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        //指定为文件类型
        i.setType("*/*");
        //设置类别
        i.addCategory(Intent.CATEGORY_OPENABLE);
        //启动
        startActivityForResult(i, REC_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch answers the pending callback and clears it, because onShowFileChooser and
        // openFileChooser ignore new requests while a callback is still stored.
        if (requestCode == REC_REQUESTCODE) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    Uri result = data.getData();

                    // The newer array callback is preferred when both kinds are stored.
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(new Uri[]{result});
                    } else {
                        mUploadMessage.onReceiveValue(result);
                    }
                    mFilePathCallback = null;
                    mUploadMessage = null;
                } catch (Exception e) {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse("")});
                        mFilePathCallback = null;
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(Uri.parse(""));
                        mUploadMessage = null;
                    }
                } finally {
                    // After the try path has nulled both fields this does nothing; it only answers
                    // a callback that is still stored.
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse("")});
                        mFilePathCallback = null;
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(Uri.parse(""));
                        mUploadMessage = null;
                    }
                }
            } else {
                // On cancel or missing data an empty Uri is sent, which releases the page's file
                // input.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse("")});
                    mFilePathCallback = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.parse(""));
                    mUploadMessage = null;
                }
            }
        } else {
            // Results for other request codes also clear any pending file request.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse("")});
                mFilePathCallback = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(Uri.parse(""));
                mUploadMessage = null;
            }
        }
    }

}
