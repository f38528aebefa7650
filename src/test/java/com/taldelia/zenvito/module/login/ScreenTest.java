package com.taldelia.zenvito.module.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.util.ClickUtil;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screens driven as a user drives them, against the API stand-in. */
public abstract class ScreenTest extends ApiTest {

    /** Robolectric's clock starts again in each test, while ClickUtil keeps the last tap's time. */
    @Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** A tap as a user makes it: past ClickUtil's interval, then the main looper runs. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(view);
    }

    /** A tap on the text's link number index, at the middle of the link as it is drawn. */
    protected static void tapLink(TextView text, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[index];
        int at = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        int[] place = new int[2];
        text.getLocationInWindow(place);
        float x = place[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = place[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent of the activity that the app has just started. */
    protected static Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts, as Android would, the activity that the app has just started. */
    protected static <A extends Activity> A next(Class<A> expected) {
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** Starts a screen that its callers start with no extras. */
    protected static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** A new account, stored as the signed-in user as the login screens store it. */
    protected static FTSignInResponse loggedIn(String name) {
        FTSignInResponse account = signIn(name);
        Robolectric.buildActivity(LoginActivity.class).setup().get().loginSuccess(account);
        started(MainActivity.class);
        return account;
    }

    /** The latest SMS code that the stand-in sent to the phone. */
    protected static String code(String phone) {
        await(() -> server.object("vcode").has(phone));
        return server.object("vcode").path(phone).asText();
    }
}
