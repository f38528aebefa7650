/*
 * Shows a web page inside the app with an auth cookie and a JavaScript bridge, and lets the page
 * trigger native actions. startInstance passes the URL and title as intent extras. onCreate reads
 * them, sets the cookie, loads the page through AgentWeb and registers a WebViewEventInterface
 * named challengeEvent. Calls from the page come back through the listener field on the main
 * thread: they post a success event, show the save-image button, or store the share data that the
 * share menu needs. The save-image button draws the whole web view into a bitmap and saves it to
 * the gallery, and onDestroy frees that bitmap.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTopicEventSuccess;
import com.taldelia.zenvito.model.H5ShareParameter;
import com.taldelia.zenvito.module.web.data.bean.AuthBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageUtil;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewEventActivity extends BaseActivity {

    /**
     * Intent extra keys shared by startInstance and onCreate.
     */
    private static final String WEB_URL = "web_url";
    private static final String WEB_TITLE = "web_title";
    private AgentWeb mAgentWeb;
    private AppShareDialog appShareDialog;
    /**
     * Share data sent by the page; it stays null until the page calls setShareUrl, and the share
     * menu does nothing until then.
     */
    private H5ShareParameter parameter;
    private String url;
    private String urlTitle;
    /**
     * Last bitmap captured by cacheWebImage, recycled in onDestroy.
     */
    private Bitmap picture;

    /**
     * Launches the screen only for a non-empty URL and otherwise shows a toast; the new-task flag
     * lets a context that is not an Activity start it.
     */
    public static void startInstance(Context context, final String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewEventActivity.class);
            intent.putExtra(WEB_URL, url);
            intent.putExtra(WEB_TITLE, title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "无效链接", Toast.LENGTH_SHORT).show();
        }
    }

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;
    @BindView(R.id.linearWeb)
    LinearLayout linearWeb;
    @BindView(R.id.tv_saveImage)
    TextView tvSaveImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the whole page, not only the visible part, can be drawn into a bitmap
        WebView.enableSlowWholeDocumentDraw();
        if (getIntent() != null) {
            url = getIntent().getStringExtra(WEB_URL);
            urlTitle = getIntent().getStringExtra(WEB_TITLE);
        }
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // Falls back to the app name until the page supplies its own title in onPageFinished.
        toolbarTitle.setText(TextUtils.isEmpty(urlTitle) ? getString(R.string.app_name) : urlTitle);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // Without a URL, mAgentWeb stays null, which is why the lifecycle methods check it before
        // use.
        if (!TextUtils.isEmpty(url)) {
            String authJson = "";
            try {
                authJson = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(new AuthBean());
            } catch (JsonProcessingException e) {
                Logger.e(e.getMessage());
            }
            // Old cookies are cleared before the auth cookie is set, so the page sees only the
            // current one.
            AgentWebConfig.removeAllCookies();
            String authCookie = "auth=";
            // The JSON is URL-encoded because quotes, commas and semicolons are not allowed in a
            // cookie value; for example {"a":1} becomes %7B%22a%22%3A1%7D. A failure in either
            // step is only logged, and the cookie is still set without the encoded JSON.
            try {
                authCookie += URLEncoder.encode(authJson, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.e(e.getMessage());
            }
            AgentWebConfig.syncCookie("www.host.example", authCookie);
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(linearWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView webView, String s) {
                            super.onPageFinished(webView, s);
                            // An empty page title leaves the title from the intent, or the app
                            // name, in place.
                            if (!TextUtils.isEmpty(webView.getTitle())) {
                                urlTitle = webView.getTitle();
                                toolbarTitle.setText(webView.getTitle());
                            }
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // The page reaches these methods as window.challengeEvent; the listener passed here is
            // the one that updates this screen.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("challengeEvent", new WebViewEventInterface(mAgentWeb, this, listener));
        } else {
            Toast.makeText(this, "链接丢失", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity and resumed before super.onResume, so it
        // follows the screen's visibility.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Reuses one dialog but refreshes its share data on each call, so it always shows the page's
     * latest parameters; callers must check that parameter is non-null first.
     */
    private AppShareDialog getAppShareDialog() {
        if (appShareDialog == null) {
            appShareDialog = new AppShareDialog(this);
        }
        appShareDialog.setShareType(AppShareDialog.ShareType.WEB)
                .setShareParameter(parameter.getTitle(),
                        parameter.getDesc(),
                        new UMImage(this, parameter.getImgUrl()),
                        parameter.getPostUrl());
        return appShareDialog;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.menu_share) {
                if (parameter != null) {
                    getAppShareDialog().show();
                }
            }
            // Returns true for every item, so all menu clicks count as handled here.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Receives the bridge callbacks after they have been moved to the main thread, so it may touch
     * views directly.
     */
    private WebViewEventListener listener = new WebViewEventListener() {
        @Override
        public void postSuccess() {
           // Tells other parts of the app through the event bus that the page reported success.
           EventBus.post(new EventTopicEventSuccess());
        }

        @Override
        public void imageGeneratedSuccess() {
            tvSaveImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void setShareParameter(H5ShareParameter parameter) {
            WebViewEventActivity.this.parameter = parameter;
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the web cache before the web view is destroyed.
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Recycles the captured bitmap so its pixel memory is released at once.
        if (picture != null && !picture.isRecycled()) {
            picture.recycle();
            picture = null;
        }
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.tv_saveImage)
    public void onViewClicked() {
        cacheWebImage(mAgentWeb.getWebCreator().getWebView());
    }

    private void cacheWebImage(WebView webView) {
        // Measuring with UNSPECIFIED specs lets the web view report the size it wants rather than
        // the screen size, so together with whole-document drawing the bitmap can hold the full
        // page.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        picture = Bitmap.createBitmap(webView.getMeasuredWidth(),
                (webView.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        canvas.drawBitmap(picture, 0, picture.getHeight(), paint);
        // Draws the page into the bitmap, which is then saved to the gallery.
        webView.draw(canvas);
        webView.buildDrawingCache();
        ImageUtil.saveImageToGallery(this,picture);
    }
}
