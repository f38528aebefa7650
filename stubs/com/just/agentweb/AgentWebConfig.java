// Stand-in for AgentWeb (not served): the WebView's cookies.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager.getInstance().setCookie(url, cookie);
        CookieManager.getInstance().flush();
    }
}
