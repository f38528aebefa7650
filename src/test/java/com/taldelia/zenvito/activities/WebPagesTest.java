package com.taldelia.zenvito.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.login.ScreenTest;
import com.taldelia.zenvito.module.mine.activity.FeedbackActivity;
import com.taldelia.zenvito.module.mine.activity.SettingActivity;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Web pages: the signed-in user in their cookie, and the page's calls into the app. */
public class WebPagesTest extends ScreenTest {

    private static ShadowWebView page(WebViewActivity web) {
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.linearWeb)).getChildAt(0));
    }

    @Test
    public void guidePageKnowsTheUserAndItsScriptSharesOpensFeedbackAndCloses() {
        FTSignInResponse account = loggedIn("Qi");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_guide));
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("新手引导", text(web, R.id.toolbarTitle));
        assertTrue(page(web).getLastLoadedUrl().endsWith("beginnerGuidance.html"));
        String cookie = Uri.decode(CookieManager.getInstance().getCookie("www.webhost.example"));
        assertTrue(cookie, cookie.contains("\"token\":\"" + account.getToken() + "\""));

        ZenviToInterface script = (ZenviToInterface) page(web).getJavascriptInterface("zenvito");
        script.setShareUrl("{\"title\":\"Guide\",\"desc\":\"How to start\",\"imgUrl\":\"a.png\",\"postUrl\":\"http://share\"}");
        script.needFeedback();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = web.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_share).isVisible());
        started(FeedbackActivity.class);
        script.finishWebActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void textIsShownAsAPage() {
        // As a notification with HTML instead of a link opens it.
        WebViewActivity.startInstance(RuntimeEnvironment.getApplication(), "<p>Route approved</p>", "");
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("<p>Route approved</p>", page(web).getLastLoadDataWithBaseURL().data);
    }
}
