package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.AddOfflineMapActivity;
import com.taldelia.zenvito.module.map.activity.DotMashUpActivity;
import com.taldelia.zenvito.module.map.activity.HaveComePlaceActivity;
import com.taldelia.zenvito.module.map.activity.ShareUserInfoActivity;
import com.taldelia.zenvito.module.map.activity.TrackListActivity;
import com.taldelia.zenvito.module.map.activity.TrackSearchAddActivity;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.frontend.dto.MergePointDTO;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The screens that the map opens: tracks to follow, base maps, footprints, people. */
public class MapScreensTest extends MapTest {

    /** The screen that the app started last, built and shown. */
    private <T extends android.app.Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        idle(1);
        return screen;
    }

    @Test
    public void aFoundRouteIsFollowedOnTheMap() {
        FTSignInResponse scout = login("tracker");
        server.table("locus").addObject().put("lid", 601).put("uid", scout.getId()).put("title", "鳌太线").put("dis", 1200).put("sign", "s601");
        server.table("locusPath").addObject().put("lid", 601).put("path", "107.80,33.95,3000,0,0;107.81,33.96,3100,0,0;107.82,33.97,3200,0,0");
        MainActivity main = openMap(30.0, 104.0);
        main.findViewById(R.id.tv_tracking).performClick();
        ActivityController<TrackListActivity> list = next(TrackListActivity.class);
        text(list.get().getWindow().getDecorView(), "搜索路线，添加循迹").performClick();
        list.pause().stop();

        TrackSearchAddActivity search = next(TrackSearchAddActivity.class).get();
        RecyclerView results = search.findViewById(R.id.swipe_target);
        await(() -> results.getAdapter().getItemCount() > 0);
        idle(1);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("鳌太线", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.findViewById(R.id.trackBtn).performClick();
        AMap map = mapView(main).getMap();
        await(() -> polylines(map).stream().anyMatch(line -> line.getOptions().getPoints().size() == 3));

        search.finish();
        list.restart().start().resume();
        idle(1);
        assertTrue(text(list.get().getWindow().getDecorView(), "鳌太线") != null);
    }

    @Test
    public void anOfflineAreaIsReckonedAndTheBaseMapChanged() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        login("mapper");
        MainActivity main = openMap(30.0, 104.0);
        main.findViewById(R.id.tv_zoom).performClick();
        MapChangerActivity changer = next(MapChangerActivity.class).get();
        assertEquals("下载地图", ((TextView) changer.findViewById(R.id.tv_offlineState)).getText().toString());
        changer.findViewById(R.id.v_offLine_back).performClick();
        AddOfflineMapActivity offline = next(AddOfflineMapActivity.class).get();
        assertTrue(((TextView) offline.findViewById(R.id.tv_needSpace)).getText().toString().startsWith("共需下载"));

        idle(1);
        changer.findViewById(R.id.map_change_normal_sate).performClick();
        assertTrue(changer.isFinishing());
        TextView label = main.findViewById(R.id.tv_map_number);
        assertEquals(app.getString(R.string.map_number_satellite), label.getText().toString());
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
        main.findViewById(R.id.tv_light).performClick();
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
        mashUp.findViewById(R.id.ll_placeHaveCome).performClick();
        HaveComePlaceActivity places = next(HaveComePlaceActivity.class).get();
        RecyclerView cities = places.findViewById(R.id.recyclerView);
        await(() -> cities.getAdapter() != null);
        idle(1);
        text(cities, "北京").performClick();
        places.findViewById(R.id.tv_submit).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ShareUserInfoActivity share = next(ShareUserInfoActivity.class).get();
        assertTrue(share.getIntent().getStringExtra("shareImg").contains("share/user"));
        String chosen = server.object("footprint").path(String.valueOf(GreenDaoManager.getUserInfo().getId())).asText();
        assertTrue(chosen, chosen.contains("北京") && chosen.contains("西安") && chosen.contains("成都"));
    }
}
