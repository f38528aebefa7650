package com.taldelia.zenvito.module.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.drasadex.util.ThreadUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points and maps: nearby points, a point's page, maps of a dot and of a road book, photos, VR. */
public class PointJobsTest extends ScreenTest {

    /** "search nearby" lists the photo points nearest to the device; a tile opens the point. */
    @Test
    public void nearbyPointsAreListed() throws Exception {
        login("Ann");
        long pid = addPoint("spring under the ridge");
        locate(34.2, 108.9);
        Activity nearby = fromDiscover("搜周边");
        View list = nearby.findViewById(R.id.swipe_target);
        click(list, "spring under the ridge");
        Activity point = next(nearby);
        assertEquals(LocationInfoActivity.class, point.getClass());
        assertEquals(pid, point.getIntent().getLongExtra("point_id", 0));
    }

    /** A point's page shows it, opens the comment form for it and takes a like. */
    @Test
    public void pointPageShowsThePointAndTakesALike() throws Exception {
        login("Bob");
        long pid = addPoint("stone bridge");
        Activity point = start(host -> LocationInfoActivity.startInstance(host, pid));
        TextView title = point.findViewById(R.id.toolbarTitle);
        waitFor(() -> "stone bridge".contentEquals(title.getText()));
        View page = point.findViewById(R.id.recyclerView);
        waitFor(() -> find(page, "cold water") != null);
        tap(point.findViewById(R.id.iv_addComment));
        Intent form = shadowOf(point).getNextStartedActivity();
        assertEquals(NewCommentActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(pid, form.getLongExtra("ref_id", 0));

        tap(point.findViewById(R.id.dot_like));
        waitFor(() -> server.row("like", like -> like.path("refId").asLong() == pid) != null);
    }

    /** A point alone, with no track and no points nearby, ends its page with the bottom row, not the about-route row. */
    @Test
    public void pointWithNothingNearbyEndsWithTheBottomRow() throws Exception {
        login("Fay");
        long pid = addPoint("lone rock");
        server.delete("point", row -> row.path("pid").asLong() != pid);
        Activity point = start(host -> LocationInfoActivity.startInstance(host, pid));
        RecyclerView page = point.findViewById(R.id.recyclerView);
        waitFor(() -> find(page, "cold water") != null);
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        settle();
        assertNull(page.findViewById(R.id.ll_near_dot_title));
    }

    /** A point's page left before its point comes takes the point quietly when it comes. */
    @Test
    public void pointPageLeftBeforeItsPointComes() throws Exception {
        login("Hal");
        long pid = addPoint("dry ford");
        Semaphore answer = hold("getPointInfo");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocationInfoActivity.startInstance(host, pid);
        ActivityController<LocationInfoActivity> point = Robolectric.buildActivity(LocationInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        point.get().onBackPressed();
        point.pause().stop().destroy();
        ThreadPoolExecutor flows = (ThreadPoolExecutor) ThreadUtils.getCPUPool();
        long before = flows.getCompletedTaskCount();
        answer.release();
        waitFor(() -> flows.getCompletedTaskCount() > before);
        settle();
    }

    /** A point whose photo is a GIF: its image, opened full screen and held, offers to save it and says that it can't. */
    @Test
    public void heldGifOfAPointIsNotSaved() throws Exception {
        login("Ivy");
        long pid = addPoint("bare ridge", "gif");
        Activity point = start(host -> LocationInfoActivity.startInstance(host, pid));
        ImageView photo = point.findViewById(R.id.photoView);
        waitFor(() -> point.findViewById(R.id.dig_dot_image) != null);
        tap(point.findViewById(R.id.dig_dot_image));
        waitFor(() -> photo.getDrawable() != null);
        longPress(photo);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_saveImage));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    /** On the page of a point that failed to load, with nothing cached, 去这里 and 分享 do nothing. */
    @Test
    public void goHereAndShareWaitForThePoint() {
        login("Gil");
        FragmentActivity point = start(host -> LocationInfoActivity.startInstance(host, 99999L));
        waitFor(() -> "打点不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(point.findViewById(R.id.menu_goHere));
        click(point.findViewById(R.id.toolbar), "分享");
        assertNull(point.getSupportFragmentManager().findFragmentByTag(""));
    }

    /** A point's VR button shows the panorama at its link. */
    @Test
    public void vrPanoramaShowsThePointsLink() throws Exception {
        login("Vic");
        long pid = addPoint("high pass");
        server.row("point", point -> point.path("pid").asLong() == pid).put("vrUrl", RequestManager.baseUrl() + "vr/high-pass");
        Activity point = start(host -> LocationInfoActivity.startInstance(host, pid));
        waitFor(() -> point.findViewById(R.id.iv_vr) != null);
        tap(point.findViewById(R.id.iv_vr));
        Activity vr = next(point);
        WebView web = (WebView) ((ViewGroup) vr.findViewById(R.id.linearWeb)).getChildAt(0);
        assertEquals(RequestManager.baseUrl() + "vr/high-pass", shadowOf(web).getLastLoadedUrl());
    }

    /** A nearby point's map button shows it alone on a map, with its card; the card's comments open. */
    @Test
    public void dotMapShowsThePoint() throws Exception {
        login("Cat");
        long pid = addPoint("old well");
        locate(34.2, 108.9);
        Activity nearby = fromDiscover("搜周边");
        View list = nearby.findViewById(R.id.swipe_target);
        waitFor(() -> find(list, "old well") != null);
        tap(row(list, "old well").findViewById(R.id.iv_map));

        Activity map = next(nearby);
        assertEquals(34.2, ((MapView) map.findViewById(R.id.mapView)).getMap().getCameraPosition().target.latitude, 0.01);
        assertNotNull(find(map.findViewById(R.id.viewpager), "cold water"));
        tap(map.findViewById(R.id.menu_comment));
        assertEquals(pid, shadowOf(map).getNextStartedActivity().getLongExtra("ref_id", 0));
    }

    /** A road book's map draws the tracks that it holds, fetched from the addresses the server gives. */
    @Test
    public void roadBookMapDrawsItsTracks() {
        Activity reader = reader(null);
        tap(reader.findViewById(R.id.tv_read_map));

        Activity map = next(reader);
        assertEquals("two lakes", ((TextView) map.findViewById(R.id.toolbarTitle)).getText().toString());
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        waitFor(() -> Math.abs(aMap.getCameraPosition().target.latitude - 34.205) < 0.01);
    }

    /** A road book's hand-drawn map opens in the photo browser, with its tip. */
    @Test
    public void photoBrowserShowsTheSketch() {
        Activity reader = reader(RequestManager.baseUrl() + "qiniu/2_sketch.jpg");
        tap(reader.findViewById(R.id.tv_read_map_sketch));

        Activity photos = next(reader);
        assertEquals("1/1", ((TextView) photos.findViewById(R.id.photoOrderTv)).getText().toString());
        assertEquals("路人闪开，我要开始画地图了……", ((TextView) photos.findViewById(R.id.tv_hint)).getText().toString());
    }

    /** The reader of a new road book of one track of the user's, with that hand-drawn map, as it opens. */
    private static Activity reader(String sketch) {
        long uid = login("Dan").getId();
        long lid = upload("lake shore");
        server.table("roadbook").addObject().put("rbid", 900).put("uid", uid).put("title", "two lakes").put("cover", 1)
                .put("body", "[{\"type\":5,\"lid\":" + lid + ",\"title\":\"lake shore\",\"dis\":1440}]").put("zenvitoUrl", sketch);
        Activity reader = start(host -> RoadBookReaderActivity.startInstance(host, 900L));
        waitFor(() -> reader.findViewById(R.id.tv_read_map) != null);
        return reader;
    }

    /** A point with an uploaded photo, added as the dot editor adds it. */
    private static long addPoint(String name) throws Exception {
        return addPoint(name, "jpg");
    }

    /** A point with an uploaded photo in the format (ImageIO's name of it, which is also its suffix). */
    private static long addPoint(String name, String format) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "point." + format);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, photo);
        FTGetPreUploadInfoRequest keys = new FTGetPreUploadInfoRequest();
        keys.setKeyTypes("2");
        keys.setKeySuffixs(format);
        FTGetPreUploadInfoResponse upload = new Recorder<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
        }.call(callback -> RequestManager.getPreUploadInfo(keys, callback));
        new UploadManager(new Configuration.Builder().build()).syncPut(photo, upload.getKeys(), upload.getUploadTokens(), null);
        FTAddPointRequest request = new FTAddPointRequest();
        request.setLng(BigDecimal.valueOf(108.9));
        request.setLat(BigDecimal.valueOf(34.2));
        request.setImg(upload.getKeys());
        request.setName(name);
        request.setDes("cold water");
        request.setTime(System.currentTimeMillis());
        return new Recorder<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
        }.call(callback -> RequestManager.addSinglePoint(request, callback)).getPid();
    }

    /** The device's fix, as the GPS reports it. */
    private static void locate(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
