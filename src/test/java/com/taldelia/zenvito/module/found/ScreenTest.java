package com.taldelia.zenvito.module.found;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zcc.guideline.lib.GuideView;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.response.FTLocusUploadResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the screen tests of discover, routes, notes, topics and search: a user signed in as the
 * login screens store it, screens started from the intents that their callers send, and the main
 * looper run until the stand-in's answers are shown.
 */
public abstract class ScreenTest extends ApiTest {

    /** A new account, stored as LoginActivity.loginSuccess stores it. */
    protected static FTSignInResponse login(String name) {
        FTSignInResponse account = signIn(name);
        GreenDaoManager.cleanUserInfo();
        UserTable user = GreenDaoManager.getUserInfo();
        user.setId(account.getId());
        user.setName(name);
        user.setToken(account.getToken());
        user.setGender(account.getGender());
        user.setIsVip(account.getIsVip());
        GreenDaoManager.updateUserInfo();
        GreenDaoUserManager.reset();
        return account;
    }

    /** A public track of the signed-in user, with one point, uploaded as UpLoadAsync sends it. */
    public static long upload(String title) {
        FTLocusUploadRequest upload = new FTLocusUploadRequest();
        upload.setTitle(title);
        upload.setType(1);
        upload.setIsPrivate(0);
        upload.setLiveStatus(0);
        upload.setWaypoints("108.9,34.2,400,1000,1.5|108.91,34.21,410,61000,2.5");
        upload.setPoints("[{\"lng\":108.905,\"lat\":34.205,\"evt\":405,\"dis\":700,\"time\":30000,\"des\":\"" + title + " pass\"}]");
        return new Recorder<ApiResponse<FTLocusUploadResponse>, FTLocusUploadResponse>() {
        }.call(callback -> RequestManager.upload(upload, callback)).getLocus().getLid();
    }

    /** MainActivity as the start opens it, then the tab of the bottom bar's button, each first-run guide tapped away. */
    protected static MainActivity main(int tabButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        closeGuides(main);
        tap(main.findViewById(tabButton));
        closeGuides(main);
        return main;
    }

    /** Taps away, as a new user does, the first-run guides that show over the window within a second. */
    private static void closeGuides(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (decor.getChildAt(decor.getChildCount() - 1) instanceof GuideView) touch(decor.getChildAt(decor.getChildCount() - 1));
    }

    /** Taps the discover tab's menu entry of that label, as a fresh start would take it. */
    protected static Activity fromDiscover(String label) {
        MainActivity main = main(R.id.rb_faxian);
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -500L);
        RecyclerView menu = main.findViewById(R.id.found_banner_recycle);
        for (int i = 0; find(menu, label) == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            settle();
        }
        click(menu, label);
        return next(main);
    }

    /** The screen that caller starts from an activity, as its callers start it. */
    protected static <T extends Activity> T start(Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return next(host);
    }

    /** Builds and shows the activity that from started last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock and frames included, until done. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("not done");
            settle();
        }
    }

    /** Lets the looper's clock go on by a few frames, and answers arrive. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The list row that holds the view showing text under root. */
    protected static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the view as a finger does and lets the looper run, as ButterKnife takes one click per frame. */
    protected static void tap(View view) {
        touch(view);
        settle();
    }

    /** Clicks the view under root that shows text (waiting for it), or fails. */
    protected static void click(View root, String text) {
        waitFor(() -> find(root, text) != null);
        tap(find(root, text));
    }

    /** The first view under root that shows text, or whose descendant does, the outermost clickable one. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return root.isClickable() && !found.isClickable() ? root : found;
            }
        }
        return null;
    }
}
