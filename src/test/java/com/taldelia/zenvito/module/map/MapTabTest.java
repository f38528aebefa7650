package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.model.map.PointPOI;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.search.SearchNearActivity;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;

/** The map tab: the fix and the track labels near it, search, the long-press card, feature layers. */
public class MapTabTest extends MapTest {

    @Test
    public void homeMapCentresOnTheFixAndShowsTrackLabels() {
        FTSignInResponse scout = login("scout");
        server.table("locus").addObject().put("lid", 501).put("uid", scout.getId()).put("title", "古道");
        server.table("locusPath").addObject().put("lid", 501).put("path", "104.001,30.001,500,0,0;104.002,30.002,510,0,0");

        MainActivity main = openMap(30.0, 104.0);
        AMap map = mapView(main).getMap();
        // The follow hint shows only after a tap on locate.
        assertFalse(shown(main.findViewById(R.id.map_followImage)));
        assertEquals(30.0, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);

        await(() -> !markers(map, o -> o instanceof LocusLabelDTO).isEmpty());
        Marker label = markers(map, o -> o instanceof LocusLabelDTO).get(0);
        assertEquals(30.001, label.getPosition().latitude, 1e-6);

        tap(mapView(main), label);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null);
        idle(1);
        TextView name = pager.findViewById(R.id.tv_locus_name);
        assertEquals("古道", name.getText().toString());
        assertTrue(((TextView) pager.findViewById(R.id.tv_locus_aboutWay)).getText().toString().contains("古道"));
    }

    @Test
    public void searchFindsALabelAndAPlaceByCoordinates() {
        FTSignInResponse scout = login("searcher");
        server.table("locus").addObject().put("lid", 502).put("uid", scout.getId()).put("title", "秦岭古道");
        server.table("locusPath").addObject().put("lid", 502).put("path", "108.9,34.0,500,0,0");
        MainActivity main = openMap(30.0, 104.0);
        AMap map = mapView(main).getMap();

        tap(main.findViewById(R.id.map_search));
        MapSearchView search = main.findViewById(R.id.map_search_view);
        assertTrue(shown(search));
        EditText edit = search.findViewById(R.id.map_search_edit);
        edit.setText("秦岭");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler);
        await(() -> results.getAdapter().getItemCount() > 0);
        idle(1);
        tap(results.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(34.0, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(108.9, map.getCameraPosition().target.longitude, 1e-6);
        assertFalse(shown(search));

        // By coordinates, typed longitude first, with a Chinese comma.
        tap(main.findViewById(R.id.map_search));
        tap(search.findViewById(R.id.map_search_location_radio));
        edit.setText("121.27");
        edit.append("，");
        edit.append("31.75");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(31.75, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(121.27, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        Marker mark = markers(map, o -> o == null).stream().filter(m -> m.isVisible()
                && Math.abs(m.getPosition().latitude - 31.75) < 1e-6).findFirst().orElse(null);
        assertNotNull(mark);
        // The panel stays open over the map's top, and the mark's place on the map shows beside it.
        Point at = map.getProjection().toScreenLocation(mark.getPosition());
        int[] origin = new int[2];
        mapView(main).getLocationInWindow(origin);
        Rect panel = new Rect();
        ((ViewGroup) search).getChildAt(0).getGlobalVisibleRect(panel);
        assertTrue(shown(search));
        assertFalse(panel.contains(origin[0] + at.x, origin[1] + at.y));
    }

    @Test
    public void longPressCardSearchesNearThePoint() {
        FTSignInResponse scout = login("walker");
        server.table("locus").addObject().put("lid", 503).put("uid", scout.getId()).put("title", "远路");
        server.table("locusPath").addObject().put("lid", 503).put("path", "110.0,35.0,0,0,0");
        server.table("locus").addObject().put("lid", 504).put("uid", scout.getId()).put("title", "近路");
        server.table("locusPath").addObject().put("lid", 504).put("path", "104.01,30.01,0,0,0");
        MainActivity main = openMap(30.0, 104.0);
        longPress(mapView(main));

        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertTrue(shown(pager));
        TextView location = pager.findViewById(R.id.tv_location);
        assertTrue(location.getText().toString().startsWith("E10"));
        tap(pager.findViewById(R.id.view_search_nearby));

        SearchNearActivity near = next(SearchNearActivity.class).get();
        await(() -> {
            RecyclerView list = near.findViewById(R.id.swipe_target);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        idle(1);
        RecyclerView list = near.findViewById(R.id.swipe_target);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_favourite_title);
        assertEquals("近路", first.getText().toString());
    }

    @Test
    public void aRecommendedLayerIsDrawnWithItsPoints() {
        login("reader");
        String image = new java.io.File("src/main/res/drawable/icon_search.png").getAbsolutePath();
        for (com.fasterxml.jackson.databind.JsonNode point : server.data("mapLayers").get(0).path("pointList")) {
            ((ObjectNode) point).put("img", image);
        }
        MainActivity main = openMap(30.0, 104.0);
        AMap map = mapView(main).getMap();

        tap(main.findViewById(R.id.map_layer));
        View layers = main.findViewById(R.id.map_layers_view);
        assertTrue(shown(layers));
        tapText(layers, "推荐");
        await(() -> text(layers, "子午古道") != null);
        idle(1);
        frames(layers);
        tapText(layers, "子午古道");
        await(() -> markers(map, o -> o instanceof PointPOI).size() == 2);

        assertFalse(shown(layers));
        assertEquals(33.95, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(11f, map.getCameraPosition().zoom, 0f);
        assertEquals("子午古道", ((TextView) main.findViewById(R.id.map_signal_title)).getText().toString());
        // Closing the layer takes its points off the map.
        tap(main.findViewById(R.id.map_signal_close));
        assertTrue(markers(map, o -> o instanceof PointPOI).isEmpty());
    }
}
