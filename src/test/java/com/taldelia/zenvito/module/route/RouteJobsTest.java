package com.taldelia.zenvito.module.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RecordedRouteTableDao;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.found.ScreenTest;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.found.activity.MyDetailActivity;
import com.taldelia.zenvito.module.found.activity.RouteEditAddDotsActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.MapScreensTest;
import com.taldelia.zenvito.module.mine.activity.CollectActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.route.ui.activity.SearchRouteActivity;
import com.taldelia.zenvito.module.route.ui.layout.MyCreatRouteView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.response.FTFavoriteResponse;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The route library, its search and a route's detail, against the API stand-in. */
public class RouteJobsTest extends ScreenTest {

    /** The recommended tab lists the public tracks, newest first; a row opens its detail. */
    @Test
    public void routeLibraryListsRecommendedTracks() {
        login("Ann");
        upload("ridge walk");
        long lake = upload("lake loop");
        RouteActivity routes = (RouteActivity) fromDiscover("路线库");
        ViewPager pager = routes.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        click(pager, "lake loop");
        Activity detail = next(routes);
        assertEquals(RouteInfoActivity.class, detail.getClass());
        assertEquals(lake, (long) detail.getIntent().getSerializableExtra("sync_id"));
    }

    /** 下载 on a library row, without all-files access, explains it; 授权 opens the settings screen for it. */
    @Test
    public void downloadWithoutFileAccessAsksForIt() {
        login("Abe");
        upload("pine walk");
        // A device with shared storage, where the app is not yet given all-files access.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_DEFAULT);
        RouteActivity routes = (RouteActivity) fromDiscover("路线库");
        ViewPager pager = routes.findViewById(R.id.viewPager);
        waitFor(() -> find(pager, "pine walk") != null);
        tap(row(pager, "pine walk").findViewById(R.id.iv_download));
        waitFor(() -> routes.getSupportFragmentManager().findFragmentByTag("") != null);
        tap(routes.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.tv_bigSize));

        click(routes.getSupportFragmentManager().findFragmentByTag("file_permission").getView(), "授权");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(routes).getNextStartedActivity().getAction());
    }

    /** 下载 on a listed track that its owner has since made private takes the waiting dialog down again. */
    @Test
    public void downloadOfATrackMadePrivateEndsTheWait() {
        login("Cal");
        long cedar = upload("cedar walk");
        login("Dee");
        RouteActivity routes = (RouteActivity) fromDiscover("路线库");
        ViewPager pager = routes.findViewById(R.id.viewPager);
        waitFor(() -> find(pager, "cedar walk") != null);
        server.row("locus", row -> row.path("lid").asLong() == cedar).put("isPrivate", 1);
        tap(row(pager, "cedar walk").findViewById(R.id.iv_download));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof LoadingDialog);
        waitFor(() -> !wait.isShowing());
    }

    /** The followed tab and the library's search are for signed-in users: a guest is sent to login. */
    @Test
    public void guestIsSentToLoginFromFollowedTracksAndSearch() {
        GreenDaoManager.cleanUserInfo();
        GreenDaoUserManager.reset();
        RouteActivity routes = start(RouteActivity::startInstance);
        click(routes.findViewById(R.id.toolbar), "搜索");
        assertEquals(LoginActivity.class.getName(), shadowOf(routes).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, routes.findViewById(R.id.route_search_view_layout).getVisibility());

        ViewPager pager = routes.findViewById(R.id.viewPager);
        click(routes.findViewById(R.id.indicator), "关注");
        assertEquals(LoginActivity.class.getName(), shadowOf(routes).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, pager.getCurrentItem());
    }

    /** A keyword typed in the library's search panel lists only the tracks it names. */
    @Test
    public void routeSearchListsTheTracksNamed() {
        login("Bob");
        upload("north ridge");
        upload("south valley");
        RouteActivity routes = (RouteActivity) fromDiscover("路线库");
        click(routes.findViewById(R.id.toolbar), "搜索");
        EditText input = routes.findViewById(R.id.et_search_input);
        input.setText("ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity search = next(routes);
        assertEquals(SearchRouteActivity.class, search.getClass());
        RecyclerView list = search.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A route's detail shows its title and line, and collects it. */
    @Test
    public void routeDetailDrawsTheTrackAndCollectsIt() {
        login("Cat");
        long lid = upload("ridge walk");
        Activity detail = start(host -> RouteInfoActivity.startInstance(host, lid, null, 0, null));
        TextView title = detail.findViewById(R.id.toolbarTitle);
        waitFor(() -> "ridge walk".contentEquals(title.getText()));
        AMap map = ((MapView) detail.findViewById(R.id.mapView)).getMap();
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - 34.205) < 0.01);

        tap(detail.findViewById(R.id.menu_hand_collect));
        TextView collect = detail.findViewById(R.id.tv_collect);
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals(1, server.rows("favorite", row -> row.path("refId").asLong() == lid).size());
    }

    /** The owner's picture-and-text page lists the track's points and renames the track. */
    @Test
    public void trackDetailListsPointsAndRenamesTheTrack() {
        login("Dan");
        long lid = upload("first name");
        MyDetailActivity detail = start(host -> MyDetailActivity.startInstance(host, null, lid, 1, true));
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        waitFor(() -> find(list, "first name") != null);
        list.scrollToPosition(1);
        waitFor(() -> find(list, "first name pass") != null);

        tap(detail.getHeadView().findViewById(R.id.route_edit));
        EditText name = detail.findViewById(R.id.editRouteName);
        assertEquals("first name", name.getText().toString());
        name.setText("second name");
        tap(detail.findViewById(R.id.editNameSave));
        waitFor(() -> server.row("locus", row -> row.path("lid").asLong() == lid).path("title").asText().equals("second name"));
        waitFor(() -> find(list, "second name") != null);
    }

    /**
     * The mine page's track list holds the synced tracks that getOfflineData kept and the
     * tracks recorded here; a row opens its detail, the swipe menu deletes a local one.
     */
    @Test
    public void myTracksListSyncedAndLocalTracks() {
        login("Eve");
        long lid = upload("synced walk");
        RecordedRouteTableDao routes = GreenDaoUserManager.getSession().getRecordedRouteTableDao();
        routes.insert(new RecordedRouteTable(null, "local walk", 5000L, 9000L, 1200, null, false, 0, false, null));

        // The mine tab's first page; the synced track shows once the tab's own getOfflineData has answered.
        MainActivity mine = main(R.id.rb_mine);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        MyCreatRouteView[] page = new MyCreatRouteView[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof MyCreatRouteView) page[0] = (MyCreatRouteView) pager.getChildAt(i);
            }
            return page[0] != null && find(page[0], "local walk") != null && find(page[0], "synced walk") != null;
        });
        MyCreatRouteView list = page[0];
        click(list, "synced walk");
        assertEquals(lid, (long) shadowOf(mine).getNextStartedActivity().getSerializableExtra("sync_id"));

        drag(row(list, "local walk"), -240, 0);
        tap(row(list, "local walk").findViewById(R.id.btn_delete));
        waitFor(() -> find(list, "local walk") == null);
        assertEquals(0, routes.count());
    }

    /** The favourites screen lists the routes the user collected. */
    @Test
    public void favouritesListTheCollectedRoutes() {
        login("Fay");
        long lid = upload("kept walk");
        FTFavoriteRequest favourite = new FTFavoriteRequest();
        favourite.setType(2);
        favourite.setRefId(lid);
        new Recorder<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
        }.call(callback -> RequestManager.favorite(favourite, callback));

        Activity collect = start(CollectActivity::startInstance);
        View content = collect.findViewById(android.R.id.content);
        waitFor(() -> find(content, "轨迹(1)") != null);
        click(content, "kept walk");
        assertEquals(lid, (long) shadowOf(collect).getNextStartedActivity().getSerializableExtra("sync_id"));
    }

    /**
     * From a recording, the gallery's photos that hold a place are listed, and the chosen ones
     * become dots of the recording there.
     */
    @Test
    public void galleryPhotosBecomeDotsOfTheRecording() throws Exception {
        MapScreensTest.Gallery.holdPhotoAt(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gps.jpg"));

        RouteEditAddDotsActivity add = start(host -> RouteEditAddDotsActivity.startInstance(host, null, null, null, 0));
        RecyclerView grid = add.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 1);
        tap(grid.getChildAt(0).findViewById(R.id.picture));
        click(add.findViewById(R.id.toolbar), "保存");

        List<RecordingDotTable> dots = GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll();
        assertEquals(1, dots.size());
        assertEquals(34.2, dots.get(0).getLat(), 0.01);
        assertEquals(108.9, dots.get(0).getLng(), 0.01);
    }
}
