package com.taldelia.zenvito.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.dialog.ProtocolsDialog;
import com.taldelia.zenvito.module.login.activity.BindPhoneActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.activity.SplashActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.view.fragment.MapFragment;
import com.taldelia.zenvito.net.ApiTest;
import com.zcc.guideline.lib.GuideView;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as Android runs it, with Robolectric as the host: the manifest's launcher
 * activity is launched, each activity that it starts comes to the front in turn, and the run
 * does what a user does on a first start: it agrees to the privacy consent and taps the guide
 * away. start() is the README's start command; -Dstart.user=phone or nophone stores a user,
 * with or without a phone, before the start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class StartTest extends ApiTest {

    /** The consent dialogs that the runs agreed to. */
    static int consents;

    @Test
    public void start() throws IOException {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) storeUser(user.equals("phone"));
        Activity front = launch();
        draw(front, "target/start.png");
        System.out.println("[start] the screen is in target/start.png");
        if (user.equals("nophone")) {
            assertEquals(BindPhoneActivity.class, front.getClass());
        } else {
            assertEquals(MainActivity.class, front.getClass());
            assertTrue(tab((MainActivity) front) instanceof MapFragment);
        }
        assertEquals(1, consents);
    }

    /** A user signed up on the stand-in and stored as LoginActivity stores one. */
    static long storeUser(boolean withPhone) {
        FTSignInResponse account = signIn("start");
        if (!withPhone) server.user(account.getId()).remove("phone");
        Robolectric.buildActivity(LoginActivity.class).setup().get().loginSuccess(account);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return account.getId();
    }

    /** The fragment shown in MainActivity's content. */
    static Fragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main_content && f.isVisible()) return f;
        }
        return null;
    }

    /** Draws the activity's window at 480×800 into a PNG. */
    static void draw(Activity activity, String file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Launches the launcher activity and brings each activity that is started to the front, for
     * 6 s of the main looper's time, and on while SplashActivity waits for the stand-in's answer
     * to its user info check (up to 10 s). Returns the activity at the front.
     */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> front = open(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long end = System.currentTimeMillis() + 10_000;
        for (int step = 0; step < 60 || front.get() instanceof SplashActivity && System.currentTimeMillis() < end; step++) {
            run(front.get(), 1);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) front = open(front, next);
        }
        return front.get();
    }

    /**
     * Runs the main looper for steps of 100 ms while the stand-in answers in real time, and does
     * what a user does on a first start: agrees to the privacy consent, taps a guide away.
     */
    public static void run(Activity top, int steps) {
        for (int step = 0; step < steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f instanceof ProtocolsDialog && f.getView() != null) {
                    System.out.println("[start] agrees to the privacy consent");
                    consents++;
                    touch(f.getView().findViewById(R.id.tv_send));
                }
            }
            ViewGroup decor = (ViewGroup) top.getWindow().getDecorView();
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (decor.getChildAt(i) instanceof GuideView) {
                    System.out.println("[start] taps the guide away");
                    touch(decor.getChildAt(i));
                }
            }
        }
    }

    /** Stops the front activity (destroys it when it finished) and brings the intent's to the front. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(ActivityController<? extends Activity> front, Intent intent) {
        if (front != null) {
            front.pause().stop();
            if (front.get().isFinishing()) front.destroy();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("[start] front: " + type.getSimpleName());
            return Robolectric.buildActivity(type, intent).setup().visible();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
