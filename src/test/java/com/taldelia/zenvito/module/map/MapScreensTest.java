package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.database.TrackingListHistoryTableDao;
import com.taldelia.zenvito.database.TrackingListTableDao;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.TrackingListHistoryTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.module.found.activity.PlanRouteActivity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.AddOfflineMapActivity;
import com.taldelia.zenvito.module.map.activity.BatchUploadActivity;
import com.taldelia.zenvito.module.map.activity.DotMashUpActivity;
import com.taldelia.zenvito.module.map.activity.HaveComePlaceActivity;
import com.taldelia.zenvito.module.map.activity.PicturePreviewActivity;
import com.taldelia.zenvito.module.map.activity.SearchResultActivity;
import com.taldelia.zenvito.module.map.activity.ShareUserInfoActivity;
import com.taldelia.zenvito.module.map.activity.TrackListActivity;
import com.taldelia.zenvito.module.map.activity.TrackSearchAddActivity;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.mine.activity.StorageSpacesActivity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zenvito.api.frontend.dto.MergePointDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The screens that the map opens: tracks to follow, base maps, footprints, people. */
public class MapScreensTest extends MapTest {

    @Test
    public void aFoundRouteIsFollowedOnTheMap() {
        FTSignInResponse scout = login("tracker");
        server.table("locus").addObject().put("lid", 601).put("uid", scout.getId()).put("title", "鳌太线").put("dis", 1200).put("sign", "s601");
        server.table("locusPath").addObject().put("lid", 601).put("path", "107.80,33.95,3000,0,0;107.81,33.96,3100,0,0;107.82,33.97,3200,0,0");
        MainActivity main = openMap(30.0, 104.0);
        tap(main.findViewById(R.id.tv_tracking));
        ActivityController<TrackListActivity> list = next(TrackListActivity.class);
        tapText(list.get().getWindow().getDecorView(), "搜索路线，添加循迹");
        list.pause().stop();

        TrackSearchAddActivity search = next(TrackSearchAddActivity.class).get();
        RecyclerView results = search.findViewById(R.id.swipe_target);
        await(() -> results.getAdapter().getItemCount() > 0);
        idle(1);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("鳌太线", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        tap(row.findViewById(R.id.trackBtn));
        AMap map = mapView(main).getMap();
        await(() -> polylines(map).stream().anyMatch(line -> line.getOptions().getPoints().size() == 3));
        TextView added = ShadowDialog.getLatestDialog().findViewById(R.id.tvText);
        assertTrue(added.getText().toString().contains("蓝色轨迹"));

        search.finish();
        list.restart().start().resume();
        await(() -> text(list.get().getWindow().getDecorView(), "鳌太线") != null);
    }

    /** With the tracking list full, a new track moves only the oldest one, one of the user's own, to history. */
    @Test
    public void aFullTrackingListGivesUpOnlyItsOldestTrack() {
        FTSignInResponse scout = login("follower");
        server.table("locus").addObject().put("lid", 602).put("uid", scout.getId()).put("title", "子午道").put("dis", 900).put("sign", "s602");
        server.table("locusPath").addObject().put("lid", 602).put("path", "108.80,33.95,900,0,0;108.81,33.96,950,0,0");
        TrackingListTableDao tracks = GreenDaoUserManager.getSession().getTrackingListTableDao();
        TrackingListHistoryTableDao history = GreenDaoUserManager.getSession().getTrackingListHistoryTableDao();
        // Two of the user's own tracks (not on the server, sync id -1) are the oldest of the hundred.
        for (int i = 0; i < 100; i++) {
            tracks.insert(new TrackingListTable(null, i < 2 ? -1 : 700 + i, scout.getId(), "t" + i, 0, "", "", "", "own" + i, "[]", false));
        }
        history.insert(new TrackingListHistoryTable(null, -1, scout.getId(), "h", 0, "", "", "", "ownOld", "[]", false));
        MainActivity main = openMap(30.0, 104.0);
        tap(main.findViewById(R.id.tv_tracking));
        tapText(next(TrackListActivity.class).get().getWindow().getDecorView(), "搜索路线，添加循迹");
        RecyclerView results = next(TrackSearchAddActivity.class).get().findViewById(R.id.swipe_target);
        await(() -> results.getAdapter().getItemCount() > 0);
        idle(1);
        tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trackBtn));
        await(() -> tracks.queryBuilder().where(TrackingListTableDao.Properties.SyncId.eq(602)).count() == 1);
        assertEquals(1, tracks.queryBuilder().where(TrackingListTableDao.Properties.PathFileData.eq("own1")).count());
        assertEquals(2, history.queryBuilder().where(TrackingListHistoryTableDao.Properties.PathFileData.in("own0", "ownOld")).count());
    }

    @Test
    public void myPointsAreHiddenAnOfflineAreaReckonedAndTheBaseMapChanged() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        login("mapper");
        // One of the user's points, as the road-book screens keep them here.
        GreenDaoManager.getSession().getMyCreateLocationEntityDao().insert(new MyCreatLocationEntity(77L, 1L,
                new File("src/main/res/drawable/icon_search.png").getAbsolutePath(), null, "泉", "104.002", "30.002", null));
        MainActivity main = openMap(30.0, 104.0);
        AMap map = mapView(main).getMap();
        await(() -> !markers(map, o -> o instanceof PointPOIDTO).isEmpty());
        tap(main.findViewById(R.id.tv_zoom));
        MapChangerActivity changer = next(MapChangerActivity.class).get();
        // Hiding my points takes them off the map.
        tapText(changer.findViewById(R.id.recyclerView), "我的打点");
        idle(1);
        assertTrue(markers(map, o -> o instanceof PointPOIDTO).isEmpty());
        assertEquals("下载地图", ((TextView) changer.findViewById(R.id.tv_offlineState)).getText().toString());
        tap(changer.findViewById(R.id.v_offLine_back));
        AddOfflineMapActivity offline = next(AddOfflineMapActivity.class).get();
        // The screen counts the area's tiles off the main thread and then shows the count.
        await(() -> ((TextView) offline.findViewById(R.id.tv_needSpace)).getText().toString().startsWith("共需下载"));

        idle(1);
        tap(changer.findViewById(R.id.map_change_normal_sate));
        assertTrue(changer.isFinishing());
        TextView label = main.findViewById(R.id.tv_map_number);
        assertEquals(app.getString(R.string.map_number_satellite), label.getText().toString());
    }

    @Test
    public void hiddenPointsStayHiddenWhenTheMapOpensAgain() {
        login("hider");
        GreenDaoManager.getSession().getMyCreateLocationEntityDao().insert(new MyCreatLocationEntity(78L, 1L,
                new File("src/main/res/drawable/icon_search.png").getAbsolutePath(), null, "泉", "104.002", "30.002", null));
        MainActivity main = openMap(30.0, 104.0);
        await(() -> !markers(mapView(main).getMap(), o -> o instanceof PointPOIDTO).isEmpty());
        tap(main.findViewById(R.id.tv_zoom));
        ActivityController<MapChangerActivity> changer = next(MapChangerActivity.class);
        tapText(changer.get().findViewById(R.id.recyclerView), "我的打点");
        idle(1);
        changer.get().finish();
        changer.pause().stop().destroy();
        mainScreen.pause().stop().destroy();

        // The app opens again and fetches the map config once more.
        MainActivity again = openMap(30.0, 104.0);
        long fetched = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > fetched);
        tap(again.findViewById(R.id.tv_zoom));
        MapChangerActivity layers = next(MapChangerActivity.class).get();
        View mine = (View) text(layers.findViewById(R.id.recyclerView), "我的打点").getParent();
        assertFalse(((CheckBox) mine.findViewById(R.id.cb_switch)).isChecked());
        assertTrue(markers(mapView(again).getMap(), o -> o instanceof PointPOIDTO).isEmpty());
        // Shown again: the layers are kept in the database that this class's tests share.
        tapText(layers.findViewById(R.id.recyclerView), "我的打点");
        idle(1);
    }

    @Test
    public void anOfflineMapSavesItsTilesWhichStorageCounts() {
        MapChangerActivity changer = baseMaps("offline", 30.0, 104.0).get();
        AddOfflineMapActivity offline = smallOfflineArea(changer);
        tap(offline.findViewById(R.id.tv_startDownload));
        idle(1);
        await(() -> offline.isFinishing() && GreenDaoUserManager.getSession().getOffLineMapDownTableDao().count() == 0);
        assertTrue(FilePath.AMAP_TILE_DIR.list().length > 0 && FilePath.AMAP_ROAD_TILE_DIR.list().length > 0);

        tap(changer.findViewById(R.id.ib_tileFile));
        StorageSpacesActivity storage = next(StorageSpacesActivity.class).get();
        TextView size = storage.findViewById(R.id.tv_tileFileSize);
        await(() -> size.getText().toString().equals(Formatter.formatFileSize(app, CompDeviceInfoUtils.getFolderSize(FilePath.TILE_DIR))));
    }

    /** Tiles that the network fails to fetch leave the offline area to be downloaded, which goes on once the user resumes it. */
    @Test
    public void anOfflineAreaWhoseTilesFailIsResumed() {
        ActivityController<MapChangerActivity> changer = baseMaps("unreached", 40.0, 116.0);
        AddOfflineMapActivity offline = smallOfflineArea(changer.get());
        int toasts = ShadowToast.shownToastCount();
        // AMap's tile server is out of reach.
        unreachable("amap.tile.url", () -> {
            tap(offline.findViewById(R.id.tv_startDownload));
            idle(1);
            await(() -> ShadowToast.shownToastCount() > toasts);
            return null;
        });
        assertEquals(1, GreenDaoUserManager.getSession().getOffLineMapDownTableDao().count());
        // Back on the base-map screen, paused and resumed there, it downloads the tiles.
        changer.pause().stop().restart().start().resume();
        tap(changer.get().findViewById(R.id.v_offLine_back));
        tap(changer.get().findViewById(R.id.v_offLine_back));
        await(() -> GreenDaoUserManager.getSession().getOffLineMapDownTableDao().count() == 0);
    }

    /** The base-map screen, opened from the map at the place on a phone with 40 MB free. */
    private ActivityController<MapChangerActivity> baseMaps(String name, double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10_000, 10_000, 10_000);
        login(name);
        MainActivity main = openMap(lat, lng);
        tap(main.findViewById(R.id.tv_zoom));
        return next(MapChangerActivity.class);
    }

    /** The offline map screen, opened from the base-map screen, on a small area. */
    private AddOfflineMapActivity smallOfflineArea(MapChangerActivity changer) {
        tap(changer.findViewById(R.id.v_offLine_back));
        AddOfflineMapActivity offline = next(AddOfflineMapActivity.class).get();
        // The user zooms in on a small area first: zooms 3 to 8 of it are a few tiles in all.
        // Each zoom counts the area's tiles anew off the main thread, and the download takes the
        // last count: the user waits until the screen shows it (set again, though the same text).
        TextView count = offline.findViewById(R.id.tv_needSpace);
        for (int i = 0; i < 8; i++) {
            CharSequence shown = count.getText();
            tap(offline.findViewById(R.id.iv_zoomIn));
            idle(1);
            await(() -> count.getText() != shown);
        }
        return offline;
    }

    /** The footprint map of a user with three points, two of them close together. */
    private DotMashUpActivity footprints(String name) {
        FTSignInResponse user = login(name);
        double[][] places = {{34.34, 108.94}, {34.341, 108.941}, {30.57, 104.07}};
        for (double[] place : places) {
            server.table("point").addObject().put("pid", server.nextId()).put("uid", user.getId()).put("lat", place[0])
                    .put("lng", place[1]).put("img", "").put("createTime", 1_000L);
        }
        MainActivity main = openMap(30.0, 104.0);
        tap(main.findViewById(R.id.tv_light));
        DotMashUpActivity mashUp = next(DotMashUpActivity.class).get();
        TextView total = mashUp.findViewById(R.id.mashUp_totalDotNum);
        await(() -> "3".contentEquals(total.getText()));
        return mashUp;
    }

    @Test
    public void theFootprintMapGathersNearPoints() {
        DotMashUpActivity mashUp = footprints("walker");
        idle(1);
        AMap map = ((MapView) mashUp.findViewById(R.id.mapView)).getMap();
        List<Marker> groups = markers(map, o -> o instanceof MergePointDTO);
        assertEquals(2, groups.size());
        assertEquals(3, groups.stream().mapToInt(m -> ((MergePointDTO) m.getObject()).getCount()).sum());
    }

    @Test
    public void placesBeenToAreTickedAndShared() {
        DotMashUpActivity mashUp = footprints("traveller");
        tap(mashUp.findViewById(R.id.ll_placeHaveCome));
        HaveComePlaceActivity places = next(HaveComePlaceActivity.class).get();
        RecyclerView cities = places.findViewById(R.id.recyclerView);
        await(() -> cities.getAdapter() != null);
        idle(1);
        tapText(cities, "北京");
        tap(places.findViewById(R.id.tv_submit));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ShareUserInfoActivity share = next(ShareUserInfoActivity.class).get();
        assertTrue(share.getIntent().getStringExtra("shareImg").contains("share/user"));
        String chosen = server.object("footprint").path(String.valueOf(GreenDaoManager.getUserInfo().getId())).asText();
        assertTrue(chosen, chosen.contains("北京") && chosen.contains("西安") && chosen.contains("成都"));
        // The share picture shows and is saved.
        await(() -> ((ImageView) share.findViewById(R.id.iv_image)).getDrawable() != null);
        tap(share.findViewById(R.id.iv_toGrally));
        await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The gallery: one photo, taken with its place in its EXIF. */
    public static class Gallery extends ContentProvider {
        private static String photo;

        /** Writes a photo taken at 34.2N 108.9E to file and makes it the gallery's one photo. */
        public static void holdPhotoAt(File file) throws IOException {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setLatLong(34.2, 108.9);
            exif.setAttribute(ExifInterface.TAG_DATETIME, "2024:05:01 10:00:00");
            exif.saveAttributes();
            photo = file.getPath();
            Robolectric.setupContentProvider(Gallery.class, "media");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, photo, "image/jpeg", 8, 8});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The batch upload screen of a new user, with the photo that the gallery holds picked. */
    private BatchUploadActivity pickedPhoto(String user, File photo) throws IOException {
        Gallery.holdPhotoAt(photo);

        DotMashUpActivity mashUp = footprints(user);
        tap(mashUp.findViewById(R.id.single_dot));
        BatchUploadActivity batch = next(BatchUploadActivity.class).get();
        RecyclerView grid = batch.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        idle(1);
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.picture));
        idle(1);
        return batch;
    }

    @Test
    public void geotaggedPhotosAreImportedAsPoints() throws IOException {
        BatchUploadActivity batch = pickedPhoto("importer", new File(app.getCacheDir(), "trip.jpg"));
        tap(batch.findViewById(R.id.previewNum));
        PicturePreviewActivity preview = next(PicturePreviewActivity.class).get();
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.toolbarTitle)).getText().toString());

        tap(batch.findViewById(R.id.upload_immediately));
        await(batch::isFinishing);
        ObjectNode point = server.row("point", row -> row.path("img").asText().endsWith(".jpg"));
        assertEquals(34.2, point.path("lat").asDouble(), 0.01);
        assertEquals(108.9, point.path("lng").asDouble(), 0.01);
    }

    @Test
    public void aPhotoDeletedAfterTheScanStillEndsTheUpload() throws IOException {
        File photo = new File(app.getCacheDir(), "deleted.jpg");
        BatchUploadActivity batch = pickedPhoto("deleter", photo);
        assertTrue(photo.delete());

        tap(batch.findViewById(R.id.upload_immediately));
        await(batch::isFinishing);
    }

    @Test
    public void aFanIsFollowedBackFromTheFansList() {
        FTSignInResponse me = login("star");
        FTSignInResponse fan = signIn("fan");
        server.table("follow").addObject().put("uid", fan.getId()).put("followUid", me.getId());
        SearchResultActivity.startInstance(app, SearchResultActivity.ResultType.fans);
        SearchResultActivity fans = next(SearchResultActivity.class).get();
        RecyclerView list = fans.findViewById(R.id.swipe_target);
        await(() -> list.getAdapter().getItemCount() == 1);
        idle(1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("fan", ((TextView) row.findViewById(R.id.tv_follow_name)).getText().toString());
        tap(row.findViewById(R.id.iv_follow_btn));
        await(() -> server.row("follow", f -> f.path("uid").asLong() == me.getId()) != null);
        assertEquals(fan.getId().longValue(), server.row("follow", f -> f.path("uid").asLong() == me.getId()).path("followUid").asLong());
    }

    @Test
    public void aPlannedRouteIsSavedWithItsPoints() {
        login("planner");
        MainActivity main = openMap(30.0, 104.0);
        tap(main.findViewById(R.id.tv_planRoute));
        PlanRouteActivity plan = next(PlanRouteActivity.class).get();
        AMap map = ((MapView) plan.findViewById(R.id.baseMapView)).getMap();
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.0, 104.0)));
        tap(plan.findViewById(R.id.tv_addPoint));
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.01, 104.0)));
        idle(1);
        tap(plan.findViewById(R.id.tv_addPoint));
        idle(1);
        tap(plan.findViewById(R.id.tv_save));
        ((EditText) plan.findViewById(R.id.et_routeName)).setText("周末线");
        idle(1);
        tap(plan.findViewById(R.id.tv_saveRoute));

        RecordedRouteTable route = GreenDaoUserManager.getSession().getRecordedRouteTableDao().loadAll().get(0);
        assertEquals("周末线", route.getName());
        assertEquals(1112, route.getMileage(), 5);
        assertEquals(2, GreenDaoUserManager.getSession().getRecordedPathTableDao().count());
        assertEquals(MainActivity.TAB_MINE, shadowOf(app).getNextStartedActivity().getIntExtra("toPageType", 0));
    }
}
