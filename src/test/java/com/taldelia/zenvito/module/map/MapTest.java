package com.taldelia.zenvito.module.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.view.fragment.MapFragment;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The map tab as the app opens it, with a signed-in user, location allowed and a GPS fix. */
@Config(application = MyApplication.class)
public abstract class MapTest extends ApiTest {

    protected MyApplication app = MyApplication.myApplication;

    /** Signs a new account in and stores it as the login screen does. */
    protected FTSignInResponse login(String name) {
        FTSignInResponse account = signIn(name);
        UserTable user = GreenDaoManager.getUserInfo();
        user.setId(account.getId());
        user.setName(account.getName());
        user.setToken(account.getToken());
        GreenDaoManager.updateUserInfo();
        GreenDaoUserManager.reset();
        return account;
    }

    /** The main screen that MainActivity.startInstance(context, 2) starts, on the map tab. */
    protected MainActivity openMap(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(lat, lng);
        MainActivity.startInstance(app, MainActivity.TAB_MAP);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(1);
        return controller.get();
    }

    protected static MapFragment fragment(MainActivity main) {
        return (MapFragment) main.getSupportFragmentManager().findFragmentByTag("tab_rb_explore");
    }

    protected static MapView mapView(MainActivity main) {
        return (MapView) ((ViewGroup) main.findViewById(R.id.map_stable_container)).getChildAt(0);
    }

    protected void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(0);
    }

    /** The markers that the code put on the map, bottom first. */
    @SuppressWarnings("unchecked")
    protected static List<Marker> markers(AMap map, Predicate<Object> object) {
        List<Marker> found = new ArrayList<>();
        try {
            java.lang.reflect.Field field = AMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            for (Marker marker : new ArrayList<>((List<Marker>) field.get(map))) {
                if (object.test(marker.getObject())) found.add(marker);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    /** A finger's tap on the map at the marker. */
    protected static void tap(MapView view, Marker marker) {
        Point point = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        idle(1);
    }

    /** Runs the main looper, clocks moved on by the seconds. */
    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
