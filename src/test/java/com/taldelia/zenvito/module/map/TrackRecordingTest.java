package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polyline;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.dialog.LiveSetNameDialog;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.ExploredActivity;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Recording a track on the map: start, the line as fixes come, stop and save. */
public class TrackRecordingTest extends MapTest {

    /** Made once: the upload thread, made in the first test, keeps the scheduler it was made with. */
    private static final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // The live upload's 30-second ticks come from this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @Test
    public void recordAndSaveATrack() {
        login("hiker");
        MainActivity main = openMap(30.0, 104.0);
        AMap map = mapView(main).getMap();

        tap(main.findViewById(R.id.btnStart));
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) permission.findViewById(R.id.tv_content_body)).getText().toString().contains("后台运行"));
        tap(permission.findViewById(R.id.tv_send));
        idle(1);
        guideAway(main);
        assertTrue(ExploreManager.getInstance().isExploring());
        assertFalse(shown(main.findViewById(R.id.btnStart)));
        assertEquals(17f, map.getCameraPosition().zoom, 0f);

        // The line starts where the user stands, the fix that the location service finds first.
        fix(30.0004, 104.0, 3);
        fix(30.0008, 104.0, 6);
        List<Polyline> lines = polylines(map);
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getOptions().getPoints().size());

        // The time box opens the panel's stop and delete buttons.
        tap(main.findViewById(R.id.layoutTimeBox));
        tap(main.findViewById(R.id.btnStopTrack));
        assertTrue(shown(main.findViewById(R.id.trackSaveView)));
        ((EditText) main.findViewById(R.id.etTrackTitle)).setText("晨跑");
        tap(main.findViewById(R.id.btnSave));
        // Saved once the success dialog shows.
        await(() -> fragment(main).getChildFragmentManager().findFragmentByTag("success") != null);
        idle(1);

        RecordedRouteTable saved = GreenDaoUserManager.getSession().getRecordedRouteTableDao().loadAll().get(0);
        assertEquals("晨跑", saved.getName());
        assertEquals(89f, saved.getMileage(), 0.5f);
        assertEquals(2, GreenDaoUserManager.getSession().getRecordedPathTableDao().count());
        assertFalse(ExploreManager.getInstance().isExploring());
        assertTrue(shown(main.findViewById(R.id.btnStart)));
        assertFalse(shown(main.findViewById(R.id.trackSaveView)));
        assertTrue(polylines(map).isEmpty());
    }

    @Test
    public void theOlderSaveScreenKeepsTheRecording() {
        MainActivity main = recording("rider");
        assertTrue(ExploreManager.getInstance().isExploring());
        fix(30.0, 104.0005, 3);
        fix(30.0, 104.001, 6);

        tap(main.exploreDialog.getView().findViewById(R.id.tv_end));
        ExploredActivity explored = next(ExploredActivity.class).get();
        AMap map = ((MapView) explored.findViewById(R.id.mapView)).getMap();
        await(() -> !polylines(map).isEmpty());
        assertEquals(2, polylines(map).get(0).getOptions().getPoints().size());
        ((EditText) explored.findViewById(R.id.et_explored_name)).setText("江边");
        tap(explored.findViewById(R.id.tv_dig_save));
        await(explored::isFinishing);

        RecordedRouteTable saved = GreenDaoUserManager.getSession().getRecordedRouteTableDao().loadAll().get(0);
        assertEquals("江边", saved.getName());
        assertEquals(2, GreenDaoUserManager.getSession().getRecordedPathTableDao().count());
        assertEquals(0, GreenDaoUserManager.getSession().getRecordingPathTableDao().count());
        assertFalse(ExploreManager.getInstance().isExploring());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a gap in the fixes the user is far on, and the track goes on from the second fix there. */
    @Test
    public void theTrackGoesOnAfterAGapInTheFixes() {
        recording("tunnel");
        // 220 m on from the stored start, as after a tunnel; then 44 m further.
        fix(30.002, 104.0, 3);
        fix(30.0024, 104.0, 6);
        List<RecordingPathTable> path = GreenDaoUserManager.getSession().getRecordingPathTableDao().loadAll();
        assertEquals(30.0024, path.get(path.size() - 1).getLat(), 1e-9);
        ExploreManager.getInstance().stop(true);
    }

    /** A live track started with no name goes under the field's default, and stays private when paused. */
    @Test
    public void aLiveTrackWithNoNameStaysPrivateWhenPaused() {
        login("streamer");
        MainActivity main = openMap(30.0, 104.0);
        ObjectNode locus = goLive(main, "", "轨迹直播");
        assertEquals(1, locus.path("isPrivate").asInt());

        tap(main.findViewById(R.id.iv_addPoint));
        idle(1);
        tap(main.exploreDialog.getView().findViewById(R.id.tv_live));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> locus.path("liveStatus").asInt() == 2);
        assertEquals(1, locus.path("isPrivate").asInt());
    }

    @Test
    public void aLiveTrackUploadsItsPathAndEndsWhenAbandoned() {
        login("broadcaster");
        MainActivity main = openMap(30.0, 104.0);
        ObjectNode locus = goLive(main, "直播路线", "直播路线");
        assertEquals(1, locus.path("liveStatus").asInt());

        fix(30.0004, 104.0, 3);
        fix(30.0008, 104.0, 6);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        await(() -> server.row("locusPath", row -> row.path("lid").asLong() == locus.path("lid").asLong())
                .path("path").asText().split(";").length == 2);

        tap(main.findViewById(R.id.escb_explore).findViewById(R.id.tv_state_btn));
        ExploredActivity explored = next(ExploredActivity.class).get();
        tap(explored.findViewById(R.id.tv_explored_abandon));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> locus.path("liveStatus").asInt() == 3);
        assertFalse(ExploreManager.getInstance().isExploring());
        assertEquals(0, GreenDaoUserManager.getSession().getRecordingPathTableDao().count());
    }

    /** A live whose start is answered once the user has left the screen still starts, and its dialog is gone on return. */
    @Test
    public void aLiveAnsweredAfterTheUserLeftStillStarts() {
        login("leaver");
        MainActivity main = openMap(30.0, 104.0);
        Semaphore answer = hold("locus/upload");
        tap(nameDialog(main).getView().findViewById(R.id.tv_start));
        mainScreen.pause().stop();
        answer.release();
        await(() -> LiveUtil.getLiveDate() != null);
        mainScreen.restart().resume();
        idle(1);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LiveSetNameDialog));
        ExploreManager.getInstance().stop(true);
    }

    /** The map of a new user at 30, 104, recording a track. */
    private MainActivity recording(String name) {
        login(name);
        MainActivity main = openMap(30.0, 104.0);
        // The main screen's add button: its explore dialog starts and ends the recording.
        tap(main.findViewById(R.id.iv_addPoint));
        idle(1);
        tap(main.exploreDialog.getView().findViewById(R.id.iv_record));
        idle(1);
        return main;
    }

    /**
     * Starts recording and, from the map's 轨迹直播 button, a live track with the name typed in
     * its dialog; the stand-in's track of that title.
     */
    private static ObjectNode goLive(MainActivity main, String name, String title) {
        LiveSetNameDialog dialog = nameDialog(main);
        ((EditText) dialog.getView().findViewById(R.id.et_name)).setText(name);
        tap(dialog.getView().findViewById(R.id.tv_start));
        await(() -> LiveUtil.getLiveDate() != null);
        idle(1);
        return server.row("locus", row -> row.path("title").asText().equals(title));
    }

    /** Starts recording and opens, from the map's 轨迹直播 button, the live's name dialog. */
    private static LiveSetNameDialog nameDialog(MainActivity main) {
        View state = main.findViewById(R.id.escb_explore);
        tap(state.findViewById(R.id.tv_state_btn));
        idle(1);
        TextView live = state.findViewById(R.id.tv_map_live);
        assertEquals("轨迹直播", live.getText().toString());
        tap(live);
        idle(1);
        return (LiveSetNameDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveSetNameDialog).findFirst().get();
    }
}
