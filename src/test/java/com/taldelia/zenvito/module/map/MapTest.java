package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drasadex.ui.DebounceOnClickListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.view.fragment.MapFragment;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.ImageToMarker;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zcc.guideline.lib.GuideView;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The map tab as the app opens it, on the start's 480x800 screen, with a signed-in user, location allowed and a GPS fix. */
@Config(application = MyApplication.class)
public abstract class MapTest extends ApiTest {

    /** The application (one for each test) that the start has run in. */
    private static MyApplication started;
    /** The main screen that openMap started, to pause and resume it. */
    protected ActivityController<MainActivity> mainScreen;
    protected MyApplication app = MyApplication.myApplication;

    @Before
    public void freshStart() throws ReflectiveOperationException {
        // Animations off, as the developer setting turns them off: an endless one (the planner's
        // pulse) would keep the main looper from ever being idle.
        ValueAnimator.setDurationScale(0);
        // The clock starts again with each test; the guards against double taps keep the last test's time.
        java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        DebounceOnClickListener.LAST_CLICK.set(-DebounceOnClickListener.INTERVAL);
    }

    /**
     * Lets the taps' debouncers (ButterKnife's, for one) come on again before the next test, once
     * the app's calls and the map's marker icons on their way have come: ImageToMarker fetches an
     * icon on a thread of its own, past the app's calls, and its icon would otherwise reach the
     * main looper as the next test starts.
     */
    @After
    public void settle() {
        idle(1);
        await(() -> callsAnswered()
                && Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(ImageToMarker.class.getName())));
    }

    /** Signs a new account in and stores it as the login screen does. */
    protected FTSignInResponse login(String name) {
        start();
        FTSignInResponse account = signIn(name);
        use(account);
        return account;
    }

    /** Stores the account as the login screen does, once the last user logged out of IM, and waits for its IM login. */
    protected static void use(FTSignInResponse account) {
        V2TIMManager.getInstance().logout(null);
        UserTable user = GreenDaoManager.getUserInfo();
        user.setId(account.getId());
        user.setName(account.getName());
        user.setToken(account.getToken());
        GreenDaoManager.updateUserInfo();
        GreenDaoUserManager.reset();
        MyApplication.initForLoginUser();
        await(() -> V2TIMManager.getInstance().getLoginStatus() == 1);
    }

    /** What SplashActivity does once the user consents, once for each start of the app (each test's application). */
    private static void start() {
        if (started != MyApplication.myApplication) MyApplication.init();
        started = MyApplication.myApplication;
    }

    /** The main screen that MainActivity.startInstance(context, MainActivity.TAB_MAP) starts, on the map tab. */
    protected MainActivity openMap(double lat, double lng) {
        start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(lat, lng);
        return openMap();
    }

    /** The map tab as openMap(lat, lng) opens it, but with no GPS fix yet. */
    protected MainActivity openMap() {
        start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity.startInstance(app, MainActivity.TAB_MAP);
        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(1);
        guideAway(mainScreen.get());
        return mainScreen.get();
    }

    /** The screen that the app started last, built and shown. */
    protected <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        idle(1);
        return screen;
    }

    /** The map tab's fragment, the one whose views findViewById finds first. */
    protected static MapFragment fragment(MainActivity main) {
        return (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().orElse(null);
    }

    protected static MapView mapView(MainActivity main) {
        return (MapView) ((ViewGroup) main.findViewById(R.id.map_stable_container)).getChildAt(0);
    }

    protected void fix(double lat, double lng) {
        fix(lat, lng, 0);
    }

    /** A GPS fix, seconds after now. */
    protected void fix(double lat, double lng, int seconds) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis() + seconds * 1000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000L);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(0);
    }

    /** The markers that the code put on the map, bottom first, whose object passes. */
    protected static List<Marker> markers(AMap map, Predicate<Object> object) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : MapTest.<Marker>drawn(map, "markers")) {
            if (object.test(marker.getObject())) found.add(marker);
        }
        return found;
    }

    protected static List<Polyline> polylines(AMap map) {
        return drawn(map, "polylines");
    }

    /** What the AMap stand-in keeps of the code's drawing. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> drawn(AMap map, String name) {
        try {
            java.lang.reflect.Field field = AMap.class.getDeclaredField(name);
            field.setAccessible(true);
            return new ArrayList<>((List<T>) field.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the map at the marker. */
    protected static void tap(MapView view, Marker marker) {
        Point point = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        idle(1);
    }

    /** A finger held on the map for a second. */
    protected static void longPress(MapView view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        idle(1);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100, 200, 0));
        idle(1);
    }

    /** Runs the main looper, clocks moved on by the seconds. */
    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Taps away the guide that the map shows over the screen the first time, as a user does. */
    protected static void guideAway(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof GuideView) tap(decor.getChildAt(i));
        }
    }

    /** A finger's tap on the view as it is drawn. */
    protected static void tap(View view) {
        touch(view);
    }

    /** A finger's tap on the text, which the view nearest it that takes taps gets. */
    protected static void tapText(View root, String text) {
        tap(text(root, text));
    }

    /** The first view under root, in drawing order, whose text is text. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
