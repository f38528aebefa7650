package com.taldelia.zenvito.module.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.net.RequestManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zhy.http.okhttp.callback.Callback;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Screens of the app driven as a user would, against the API stand-in. */
public abstract class ScreenTest extends ApiTest {

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** A new account, signed in as LoginActivity does it after the last user logged out. */
    protected static FTSignInResponse login(String name) {
        FTSignInResponse account = signIn(name);
        V2TIMManager.getInstance().logout(null);
        Robolectric.buildActivity(LoginActivity.class).create().get().loginSuccess(account);
        await(() -> V2TIMManager.getInstance().getLoginStatus() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return account;
    }

    /** Puts goods into the signed-in user's cart, as the goods' sheet does. */
    protected static void addToCart(long sgid, Long sgmid) {
        FTAddToCartRequest request = new FTAddToCartRequest();
        request.setSgid(sgid);
        request.setSgmid(sgmid);
        request.setCount(1);
        send(callback -> RequestManager.addToCart(request, callback));
    }

    /** Gives the signed-in user an address, which as the first is the default. */
    protected static void addAddress(String name) {
        FTAddDeliveryAddrRequest request = new FTAddDeliveryAddrRequest();
        request.setName(name);
        request.setPhone("13800000000");
        request.setProv("北京市");
        request.setCity("北京市");
        request.setStreet("东城区");
        request.setDetail("一号");
        send(callback -> RequestManager.addDeliveryAddr(request, callback));
    }

    /** Sends the app's call and waits for its answer. */
    protected static void send(Consumer<Callback> call) {
        boolean[] done = {false};
        call.accept(new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int id) {
            }

            @Override
            protected void onComplete() {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** The row of a list that the view is in. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** A screen of the app to start others from, as their callers do. */
    protected static BaseActivity host() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Runs the main looper, frames and short timers included. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Starts the screen that the app last asked to start, which must be of type. */
    protected static <T extends Activity> T next(Class<T> type) {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.put(screen.get(), screen);
        settle();
        return screen.get();
    }

    /** The screen that the app last asked to start, which must be of type, left unstarted (it belongs to another part). */
    protected static Intent started(Class<? extends Activity> type) {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Brings the screen to the front again, as when the one above it closes. */
    protected static void back(Activity activity) {
        screens.get(activity).pause().resume();
        settle();
    }

    /**
     * Taps the view and lets the app answer (ButterKnife takes one tap per turn of the looper), then
     * draws its window's frames of the next second, which move a pager to the page that the tap chose.
     */
    protected static void click(View view) {
        View window = view.getRootView();
        touch(view);
        settle();
        frames(window);
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first shown view under root that matches. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view under root with text in it, once it shows. */
    protected static TextView text(View root, String text) {
        return (TextView) shown(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The shown view of type under root, once it shows. */
    protected static <V extends View> V view(View root, Class<V> type) {
        return type.cast(shown(root, type::isInstance));
    }

    private static View shown(View root, Predicate<View> match) {
        await(() -> find(root, match) != null);
        return find(root, match);
    }
}
