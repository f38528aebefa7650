package com.taldelia.zenvito.net;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.request.FTSignInRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.zenvito.server.ApiServer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Base of the tests of the app's calls: starts the API stand-in on a free port for each test
 * class, points the app's settings at it, and sends calls through the app's own callbacks.
 * ServiceHost runs the services that the app starts or binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceHost.class)
public abstract class ApiTest {

    protected static ApiServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiServer.start(0);
        System.setProperty("zenvito.api.url", "http://localhost:" + server.port() + "/");
        System.setProperty("qiniu.upload.url", RequestManager.baseUrl() + "qiniu/upload");
        System.setProperty("amap.tile.url", RequestManager.baseUrl());
    }

    /** Each test starts with no service running, as a new process does. */
    @Before
    public void forgetServices() {
        ServiceHost.reset();
    }

    /**
     * Rx timers count real time, past the test's end, while Robolectric clears the main looper for
     * the next test: a ListLoadDialog dismissed by its timer there would lift a traversal barrier
     * of the cleared queue. They stop with the test, and the app's calls still on their way are
     * answered first: a toast that an answer posts would otherwise run as the next test starts,
     * with no application.
     */
    @After
    public void stopTimers() {
        await(ApiTest::callsAnswered);
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** True when no call of the app's OkHttp client is on its way, its answer's callback included. */
    protected static boolean callsAnswered() {
        return OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** A new account through sendVcode and signIn, with the code that the stand-in sent. */
    protected static FTSignInResponse signIn(String name) {
        String phone = String.format("139%08d", ++phones);
        FTSendVcodeRequest vcode = new FTSendVcodeRequest();
        vcode.setPhone(phone);
        new Recorder<ApiResponse<FTSendVcodeResponse>, FTSendVcodeResponse>() {
        }.call(callback -> RequestManager.sendVcode(vcode, callback));
        FTSignInRequest request = new FTSignInRequest();
        request.setPhone(phone);
        request.setCode(server.object("vcode").path(phone).asText());
        request.setPassword("secret1");
        request.setName(name);
        FTSignInResponse account = new Recorder<ApiResponse<FTSignInResponse>, FTSignInResponse>() {
        }.call(callback -> RequestManager.signIn(request, callback));
        assertNotNull(account);
        return account;
    }

    /** Signs the stored user in with the token, as the login screens do. */
    protected static void storeToken(String token) {
        UserTable user = GreenDaoManager.getUserInfo();
        user.setToken(token);
        GreenDaoManager.updateUserInfo();
    }

    /** Runs the main looper, where answers arrive, until done. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs steps while the address (the setting of a server the app calls) points where nothing answers, as with no network. */
    protected static <T> T unreachable(String address, Supplier<T> steps) {
        String before = System.getProperty(address);
        System.setProperty(address, "http://localhost:1/");
        try {
            return steps.get();
        } finally {
            System.setProperty(address, before);
        }
    }

    /** Holds the app's calls of the path until the returned permit is given, as a slow network does. */
    protected static Semaphore hold(String path) {
        Semaphore permit = new Semaphore(0);
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path)) {
                permit.acquireUninterruptibly();
                permit.release();
            }
            return chain.proceed(chain.request());
        }).build());
        return permit;
    }

    /**
     * A finger's tap on view in its window as it is drawn (the screen of robolectric.properties,
     * 480x800): the view is scrolled into sight as a user would scroll, must show there with a
     * size, and the touch goes down and up at its centre, so a view lying over it would take the
     * tap instead (checked by the pressed state of the view, or of its clickable parent).
     */
    public static void touch(View view) {
        Looper main = Looper.getMainLooper();
        shadowOf(main).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(main).idle();
        Rect shown = new Rect();
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " does not show on the screen", view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        View root = view.getRootView();
        View target = view;
        while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(main).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        boolean pressed = target == null || target.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(main).idle();
        assertTrue(name + " is covered by another view", pressed);
    }

    /** A finger held on the view's centre for a second, past a long press, then let go. */
    public static void longPress(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
    }

    /** A finger's drag from the view's centre by dx, dy, a step each frame, then let go and the looper run. */
    public static void drag(View view, int dx, int dy) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(step, 10) / 10f;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    shown.exactCenterX() + dx * part, shown.exactCenterY() + dy * part, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The frames that a device draws in the next second, which Robolectric doesn't draw: a pager's
     * slide to the page that a tap chose goes on as its window is drawn.
     */
    public static void frames(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Records what reaches the callback; call() sends and runs the main looper until the call completes. */
    protected abstract static class Recorder<T extends ApiResponse<R>, R extends FTResponse> extends ZenviToCallback<T, R> {
        protected R data;
        /** The status that onFail received. */
        protected int failed;
        protected boolean responded;
        private boolean done;

        public R call(Consumer<Callback> send) {
            send.accept(this);
            await(() -> done);
            return data;
        }

        @Override
        public void onResponse(R response, int id) {
            data = response;
            responded = true;
        }

        @Override
        public void onFail(Exception e, int status) {
            failed = status;
            super.onFail(e, status);
        }

        @Override
        protected void onComplete() {
            done = true;
        }
    }
}
