// Stand-in for AgentWeb (not served): puts an AgentWebView with JavaScript on into the given parent, with the app's WebViewClient and WebChromeClient, loads the URL, and gives the app the view's JS interfaces, JS calls, loading, back navigation, cache and life cycle. It draws no progress indicator.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private WebView webView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new AgentWebView(activity);
        webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    /** Loads the URL; a null URL loads nothing. */
    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public void addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /** Calls the page's function with the parameters as JavaScript strings. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i == 0 ? "" : ",").append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        parent.removeView(webView);
        webView.destroy();
    }
}
