package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.dialog.DotMashUpDialogFragment;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.DigActivity;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Dots on the map: from a photo, at the fix or at a long-pressed point, then synced. */
public class MapDotTest extends MapTest {

    @Before
    public void allowFiles() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** A photo file, as the camera or the gallery leaves one. */
    private static File photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable/icon_search.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    @Test
    public void aPhotoFromTheGalleryMarksTheLongPressedPointAndIsSynced() throws IOException {
        login("marker");
        MainActivity main = openMap(30.0, 104.0);
        longPress(mapView(main));
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        String pressed = ((TextView) pager.findViewById(R.id.tv_location)).getText().toString();
        tap(pager.findViewById(R.id.view_addPoint));
        idle(1);

        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picked = photo(new File(app.getExternalFilesDir(null), "picked.png"));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle(1);
        TextView where = main.findViewById(R.id.tv_coordinates);
        assertEquals(pressed, where.getText().toString());
        ((EditText) main.findViewById(R.id.et_dot_name)).setText("山口");
        tap(main.findViewById(R.id.tv_save));
        idle(3);

        SingleDotTable dot = GreenDaoUserManager.getSession().getSingleDotTableDao().loadAll().get(0);
        assertEquals("山口", dot.getTitle());
        assertEquals(pressed, String.format(java.util.Locale.CHINESE, "E%.6f, N%.6f", dot.getLng(), dot.getLat()));

        tap(main.findViewById(R.id.ll_un_upload));
        await(() -> GreenDaoUserManager.getSession().getSingleDotTableDao().count() == 0);
        ObjectNode point = server.row("point", row -> "山口".equals(row.path("name").asText()));
        assertNotNull(point);
        assertTrue(!point.path("img").asText().isEmpty());
    }

    /** The photo that a saved dot shows over the map, as MapFragment shows it, shows again on the screen made anew, as after a rotation. */
    @Test
    public void theSavedDotsPhotoOutlivesARotation() throws IOException {
        File picked = photo(new File(app.getExternalFilesDir(null), "picked.png"));
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DotMashUpDialogFragment.showDialog(screen.get().getSupportFragmentManager(), picked.getAbsolutePath());
        idle(1);
        screen.recreate();
        ImageView image = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("DotMashUpDialogFragment"))
                .getView().findViewById(R.id.iv_dotImage);
        await(() -> {
            idle(1);
            return image.getDrawable() instanceof BitmapDrawable && shadowOf(image.getDrawable()).getCreatedFromResId() != PandoraBox.DEFAULT_IMAGE;
        });
    }

    @Test
    public void aLongPressedPointBeforeAnyFixAsksForOneInsteadOfAPhoto() {
        login("unfixed");
        MainActivity main = openMap();
        longPress(mapView(main));
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        tap(pager.findViewById(R.id.view_addPoint));
        idle(1);
        // The photo's watermark needs a fix, so the gallery does not open.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.can_not_dot)));
    }

    /** The map of a new user who records a track (started from the explore toggle) and takes a photo on it. */
    private MainActivity photoOnATrack(String name) throws IOException {
        login(name);
        MainActivity main = openMap(30.0, 104.0);
        tap(main.findViewById(R.id.explore_state));
        idle(1);
        fix(30.0004, 104.0, 3);
        tap(main.findViewById(R.id.iv_take_photo));
        idle(1);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // The camera writes its photo into the entry that it was handed.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(app.getContentResolver()).registerInputStream(output,
                new FileInputStream(photo(new File(app.getCacheDir(), "camera.png"))));
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle(1);
        return main;
    }

    @Test
    public void thePanelOpensTheDotEditorWhichSavesTheDotOfTheTrack() throws IOException {
        MainActivity main = photoOnATrack("editor");
        tap(main.findViewById(R.id.iv_dot_preview));
        DigActivity dig = next(DigActivity.class).get();
        ((EditText) dig.findViewById(R.id.et_dig_content)).setText("溪边");
        tap(dig.findViewById(R.id.tv_dig_save));
        idle(1);

        RecordingDotTable dot = GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll().get(0);
        assertEquals("溪边", dot.getTitle());
        assertEquals(30.0004, dot.getLat(), 1e-6);
        AMap map = mapView(main).getMap();
        await(() -> !markers(map, o -> o instanceof RecordingDotTable).isEmpty());
        assertEquals(1, markers(map, o -> o instanceof RecordingDotTable).size());
        ExploreManager.getInstance().stop(true);
    }

    @Test
    public void aDotOfTheTrackIsEditedAndDeletedFromItsMarker() throws IOException {
        MainActivity main = photoOnATrack("keeper");
        idle(6);
        AMap map = mapView(main).getMap();
        await(() -> !markers(map, o -> o instanceof RecordingDotTable).isEmpty());
        Marker marker = markers(map, o -> o instanceof RecordingDotTable).get(0);

        tap(mapView(main), marker);
        DigEditActivity edit = Robolectric.buildActivity(DigEditActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_dig_title)).setText("瀑布");
        tap(edit.findViewById(R.id.tv_dig_save));
        await(edit::isFinishing);
        idle(1);
        assertEquals("瀑布", GreenDaoUserManager.getSession().getRecordingDotTableDao().loadAll().get(0).getTitle());
        await(() -> !markers(map, o -> o instanceof RecordingDotTable).isEmpty());
        marker = markers(map, o -> o instanceof RecordingDotTable).get(0);
        assertEquals("瀑布", ((RecordingDotTable) marker.getObject()).getTitle());

        tap(mapView(main), marker);
        edit = Robolectric.buildActivity(DigEditActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        tap(edit.findViewById(R.id.tv_dig_delete));
        idle(1);
        DialogFragment confirm = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("delete_confirm");
        tap(confirm.getView().findViewById(R.id.btnDelete));
        idle(1);
        assertEquals(0, GreenDaoUserManager.getSession().getRecordingDotTableDao().count());
        assertTrue(markers(map, o -> o instanceof RecordingDotTable).isEmpty());
        ExploreManager.getInstance().stop(true);
    }
}
