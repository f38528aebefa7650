package com.taldelia.zenvito.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.database_entity.TeamSingleDotTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.route.ui.layout.MyCreatRouteItemView;
import com.taldelia.zenvito.module.team.ScreenTest;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.NetworkStatusUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.AutoUploadSingleDot;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.response.FTAddCommentResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Background work as the map, the sync buttons and the push service start it. */
public class BackgroundJobsTest extends ScreenTest {

    /** Once the team sets off, the leader's sharing sends the position, the new track points and the uploaded dots to the team's groups. */
    @Test
    public void teamSharingSendsPositionTrackAndDotsToTheGroups() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        // Bob's map listens; then Ann signs in to IM as the app does for a signed-in user.
        V2TIMManager.getInstance().initSDK(app(), 1, null);
        V2TIMManager.getInstance().login(String.valueOf(bob.getId()), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        List<V2TIMMessage> got = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                got.add(message);
            }
        });
        V2TIMManager.getInstance().logout(null);
        become(ann);
        MyApplication.initForLoginUser();
        await(() -> V2TIMManager.getInstance().getLoginStatus() == 1);

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(104.1);
        TrackingService.setLastLocation(fix);
        RecordingPathTable step = new RecordingPathTable();
        step.setLat(30.5);
        step.setLng(104.1);
        GreenDaoUserManager.getSession().getRecordingPathTableDao().insert(step);
        TeamSingleDotTable dot = new TeamSingleDotTable();
        dot.setTeamId(teamId);
        dot.setImg("pic_a.jpg");
        dot.setUpload(1);
        GreenDaoUserManager.getSession().getTeamSingleDotTableDao().insert(dot);

        // The team has set off: its map starts the sharing.
        MainActivity.startInstance(app(), MainActivity.TAB_MAP);
        launch(next(MainActivity.class));
        await(() -> got.size() == 3 && PandoraBox.getLong("pointId") == dot.getId());
        assertEquals("group_location_" + teamId, got.get(0).getGroupID());
        assertEquals(30.5, got.get(0).getLocationElem().getLatitude(), 0);
        String locus = new String(got.get(1).getCustomElem().getData()) + new String(got.get(2).getCustomElem().getData());
        assertTrue(locus.contains("waypoints") && locus.contains("pic_a.jpg"));
        assertEquals(1, PandoraBox.getInt("number", 0));

        // Stopped, the sharing ends with its notice.
        NotificationManager notices = app().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notices).size());
        TrackingService.stop(app());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notices).size());
    }

    /** Offline dots go up with their pictures: the user's own become points, the team's are marked uploaded. */
    @Test
    public void offlineDotsAreSyncedWithTheirPictures() throws IOException {
        FTSignInResponse ann = signIn("Ann");
        become(ann);
        NetworkStatusUtil.init(app());
        SingleDotTable single = new SingleDotTable(null, 104.1, 30.5, 500.0, 1000L, picture(), null, "Spring", "", null);
        GreenDaoUserManager.getSession().getSingleDotTableDao().insert(single);
        TeamSingleDotTable team = new TeamSingleDotTable();
        team.setTeamId(9);
        team.setImg(picture());
        GreenDaoUserManager.getSession().getTeamSingleDotTableDao().insert(team);

        AutoUploadSingleDot.getInstance().uploadSingleDot(false);
        await(() -> GreenDaoUserManager.getSession().getSingleDotTableDao().count() == 0);
        ObjectNode point = server.row("point", row -> row.path("uid").asLong() == ann.getId());
        assertEquals("Spring", point.path("name").asText());
        assertTrue(point.path("img").asText().endsWith(".jpg"));

        await(() -> !AutoUploadSingleDot.getInstance().isUploading());
        AutoUploadSingleDot.getInstance().uploadTeamSingleDot(true, 9);
        await(() -> GreenDaoUserManager.getSession().getTeamSingleDotTableDao().load(team.getId()).getUpload() == 1);
        assertTrue(GreenDaoUserManager.getSession().getTeamSingleDotTableDao().load(team.getId()).getImg().endsWith(".jpg"));
    }

    /** A dot with no file to send and a dot whose sound is gone leave the sync free; the latter goes up. */
    @Test
    public void dotsWithoutFilesToSendDoNotHoldTheSync() {
        FTSignInResponse ann = signIn("Ann");
        become(ann);
        NetworkStatusUtil.init(app());
        String gone = new File(app().getCacheDir(), "gone.aac").getPath();
        GreenDaoUserManager.getSession().getSingleDotTableDao().insert(new SingleDotTable(null, 104.1, 30.5, 500.0, 1000L, null, null, "Bare", "", null));
        GreenDaoUserManager.getSession().getSingleDotTableDao().insert(new SingleDotTable(null, 104.1, 30.5, 500.0, 2000L, null, gone, "Echo", "", null));

        AutoUploadSingleDot.getInstance().uploadSingleDot(false);
        await(() -> server.row("point", row -> row.path("uid").asLong() == ann.getId()) != null);
        await(() -> !AutoUploadSingleDot.getInstance().isUploading());
        assertEquals("Echo", server.row("point", row -> row.path("uid").asLong() == ann.getId()).path("name").asText());
    }

    /** A picture that fails to go up leaves the sync free, and the next sync sends the dot. */
    @Test
    public void aFailedPictureUploadLeavesTheSyncFree() throws IOException {
        become(signIn("Ann"));
        NetworkStatusUtil.init(app());
        GreenDaoUserManager.getSession().getSingleDotTableDao().insert(new SingleDotTable(null, 104.1, 30.5, 500.0, 1000L, picture(), null, "Spring", "", null));
        String storage = System.getProperty("qiniu.upload.url");
        System.setProperty("qiniu.upload.url", "http://localhost:1/qiniu/upload");
        try {
            AutoUploadSingleDot.getInstance().uploadSingleDot(false);
            await(() -> !AutoUploadSingleDot.getInstance().isUploading());
        } finally {
            System.setProperty("qiniu.upload.url", storage);
        }
        AutoUploadSingleDot.getInstance().uploadSingleDot(false);
        await(() -> GreenDaoUserManager.getSession().getSingleDotTableDao().count() == 0);
    }

    /** A comment on the user's point is pushed to the app, which tells its screens, and the tapped notice opens the comments. */
    @Test
    public void aCommentIsPushedAndItsNoticeOpensTheComments() throws Exception {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        // Ann logs in on this phone, and the app starts as it does once she consents.
        Robolectric.buildActivity(LoginActivity.class).setup().get().loginSuccess(ann);
        // The login's calls are answered first: the start gives OkHttpUtils a new client, whose calls alone the test's end waits for.
        await(() -> callsAnswered());
        MyApplication.init();
        long pid = server.nextId();
        server.table("point").addObject().put("pid", pid).put("uid", ann.getId()).put("name", "Spring");
        PushListener listener = new PushListener();
        EventBus.register(listener);

        // Bob comments from his phone.
        storeToken(bob.getToken());
        FTAddCommentRequest comment = new FTAddCommentRequest();
        comment.setType(2);
        comment.setRefId(pid);
        comment.setContent("Clear water");
        new Recorder<ApiResponse<FTAddCommentResponse>, FTAddCommentResponse>() {
        }.call(callback -> RequestManager.addComments(comment, callback));
        storeToken(ann.getToken());
        await(() -> listener.pushed);
        EventBus.unregister(listener);

        Notification notice = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Bob评论了你：Clear water", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        shadowOf(app()).clearNextStartedActivities();
        notice.contentIntent.send();
        Intent comments = next(CommentActivity.class);
        assertEquals(2, comments.getIntExtra("type", 0));
        assertEquals(pid, comments.getLongExtra("ref_id", 0));
    }

    /** A recorded track's sync button uploads its dot picture, dots and path, and the local copy goes. */
    @Test
    public void recordedTrackIsUploadedFromItsSyncButton() throws IOException {
        FTSignInResponse ann = signIn("Ann");
        become(ann);
        long rId = GreenDaoUserManager.getSession().getRecordedRouteTableDao()
                .insert(new RecordedRouteTable(null, "Ridge", 1000L, 5000L, 44.0, null, false, 0, false, null));
        GreenDaoUserManager.getSession().getRecordedPathTableDao().insert(new RecordedPathTable(null, rId, 104.1, 30.5, 500, 1, 1000L, 0, 1L));
        GreenDaoUserManager.getSession().getRecordedPathTableDao().insert(new RecordedPathTable(null, rId, 104.1, 30.5004, 505, 1, 5000L, 44, 2L));
        RecordedDotTable dot = new RecordedDotTable();
        dot.setRId(rId);
        dot.setLat(30.5);
        dot.setLng(104.1);
        dot.setImg(picture());
        GreenDaoUserManager.getSession().getRecordedDotTableDao().insert(dot);

        // The mine tab's first page lists the track; scrolled up, its row's sync button comes clear of the add button.
        MainActivity.startInstance(host(), MainActivity.TAB_MINE);
        ActivityController<MainActivity> mainScreen = launch(next(MainActivity.class));
        View screen = mainScreen.get().getWindow().getDecorView();
        await(() -> find(screen, MyCreatRouteItemView.class) != null);
        // The tab lists its tracks again once its own calls are answered, which would take the row from under the finger.
        await(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idle();
        drag(find(screen, MyCreatRouteItemView.class), 0, -300);
        click(find(screen, MyCreatRouteItemView.class).findViewById(R.id.iv_mycontainer_sync));
        click(dialogWith(android.R.id.button1).findViewById(android.R.id.button1));
        await(() -> GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(rId) == null);
        ObjectNode locus = server.row("locus", row -> row.path("uid").asLong() == ann.getId());
        assertEquals("Ridge", locus.path("title").asText());
        assertNotNull(server.row("point", p -> p.path("uid").asLong() == ann.getId() && p.path("img").asText().endsWith(".jpg")));
        mainScreen.pause().stop().destroy();
    }

    public static class PushListener {
        boolean pushed;

        @Subscribe
        public void on(EventGetPushMessage event) {
            pushed = true;
        }
    }

    /** A picture taken on the device. */
    private static String picture() throws IOException {
        File file = File.createTempFile("dot", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }
}
