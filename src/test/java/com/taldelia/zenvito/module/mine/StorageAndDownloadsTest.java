package com.taldelia.zenvito.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.taldelia.zenvito.module.found.ScreenTest.upload;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.dialog.DownloadDialogFragment;
import com.taldelia.zenvito.module.login.ScreenTest;
import com.taldelia.zenvito.module.mine.activity.CollectActivity;
import com.taldelia.zenvito.module.mine.activity.DownloadActivity;
import com.taldelia.zenvito.module.mine.activity.SettingActivity;
import com.taldelia.zenvito.module.mine.activity.StorageSpacesActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.response.FTFavoriteResponse;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Storage space (tiles and cache) and the downloaded routes. */
public class StorageAndDownloadsTest extends ScreenTest {

    @Test
    public void storageShowsTheTileSizeAndClearsTheTiles() throws IOException {
        File tile = new File(FilePath.TILE_DIR, "amap_tile/3/6/3.png");
        tile.getParentFile().mkdirs();
        Files.write(tile.toPath(), new byte[1000]);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_storage_spaces));
        StorageSpacesActivity storage = next(StorageSpacesActivity.class);
        TextView other = storage.findViewById(R.id.tv_otherFileSize);
        await(() -> text(storage, R.id.tv_tileFileSize).equals(Formatter.formatFileSize(storage, 1000)) && other.length() > 0);

        tap(storage.findViewById(R.id.btn_tileFileClear));
        // The clear counts both sizes again in the background, the cache's after the tiles': the
        // test ends once that count shows too, or it would show in the next test.
        other.setText(null);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> text(storage, R.id.tv_tileFileSize).equals("0 B") && other.length() > 0);
        assertFalse(tile.exists());
    }

    @Test
    public void unfinishedDownloadFetchesTheTrackAndEnds() {
        loggedIn("Hui");
        long lid = upload("ridge walk");
        // As the route's download dialog stores it before it starts; here with no tiles.
        GreenDaoUserManager.getSession().getDownloadTableDao().save(
                new DownloadTable(null, lid, 1000L, null, "ridge walk", "1 kB", false, "[]", true));

        ActivityController<DownloadActivity> screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity downloads = screen.get();
        await(() -> downloads.findViewById(R.id.ll_unFinish) != null);
        assertEquals("ridge walk", text(downloads, R.id.tv_title));
        tap(downloads.findViewById(R.id.ll_unFinish));
        await(() -> downloads.findViewById(R.id.ll_finish).getVisibility() == View.VISIBLE);
        assertTrue(GreenDaoUserManager.getSession().getDownloadTableDao().loadAll().get(0).getIsDownloadFinish());
        assertTrue(TrackUtils.getTrackFile(lid, TrackUtils.TrackType.Path).exists());
        // Gone: the list that each download's end reads again in the background, this test's own
        // and the later tests', would otherwise show after its test.
        screen.pause().stop().destroy();
    }

    /** 下载 on a collected track fetches the track, then each tile through FileDownloader's service, and ends finished. */
    @Test
    public void downloadOnATrackFetchesTheTrackAndItsTiles() {
        loggedIn("Lin");
        long lid = upload("lake loop");
        favourite(lid);

        download(open(CollectActivity.class));
        assertTrue(MyApplication.myApplication.getDownloadDisHashMap().containsKey(lid));
        downloadsEnded();
        assertTrue(TrackUtils.getTrackFile(lid, TrackUtils.TrackType.Path).exists());
        assertTrue(GreenDaoUserManager.getSession().getDownloadTableDao().loadAll().get(0).getIsDownloadFinish());
    }

    /** The download dialog keeps its route through a rotation: the screen made anew shows it with the same size. */
    @Test
    public void theDownloadDialogOutlivesARotation() {
        loggedIn("Ivy");
        favourite(upload("hill path"));
        ActivityController<CollectActivity> collect = Robolectric.buildActivity(CollectActivity.class).setup();
        await(() -> collect.get().findViewById(R.id.iv_download) != null);
        tap(collect.get().findViewById(R.id.iv_download));
        await(() -> dialog(collect.get()) != null);
        String size = ((TextView) dialog(collect.get()).getView().findViewById(R.id.tv_bigBtn)).getText().toString();
        collect.recreate();
        assertEquals(size, ((TextView) dialog(collect.get()).getView().findViewById(R.id.tv_bigBtn)).getText().toString());
    }

    /**
     * A dialog opened on the route's running download and closed again leaves it: the download's
     * failure (the owner made the track private meanwhile) sets the row back and crashes nothing.
     */
    @Test
    public void aClosedDownloadDialogLeavesTheDownloadItShowed() {
        loggedIn("Kit");
        long lid = upload("elm walk");
        loggedIn("Lou");
        favourite(lid);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        Semaphore track = hold("getLocusInfo");
        CollectActivity collect = download(open(CollectActivity.class));
        tap(collect.findViewById(R.id.pb_downloading));
        await(() -> dialog(collect) != null);
        tap(dialog(collect).getView().findViewById(R.id.iv_close));
        server.row("locus", row -> row.path("lid").asLong() == lid).put("isPrivate", 1);
        track.release();
        await(() -> MyApplication.myApplication.getDownloadDisHashMap().isEmpty());
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.iv_download).getVisibility());
        assertEquals(List.of(), crashes);
    }

    /** A row that a refresh gives to another route while a download runs shows that route's state, not the download's end. */
    @Test
    public void aRefreshedRowShowsItsOwnRoute() {
        loggedIn("Max");
        favourite(upload("pine walk"));
        Semaphore track = hold("getLocusInfo");
        CollectActivity collect = download(open(CollectActivity.class));
        favourite(upload("oak walk"));
        drag(collect.findViewById(R.id.swipe_target), 0, 400);
        await(() -> text(collect, R.id.tv_favourite_title).equals("oak walk"));
        track.release();
        downloadsEnded();
        ImageView icon = collect.findViewById(R.id.iv_download);
        assertEquals(R.drawable.item_un_download, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Collects the track, as its detail page's 收藏 does. */
    private static void favourite(long lid) {
        FTFavoriteRequest favourite = new FTFavoriteRequest();
        favourite.setType(2);
        favourite.setRefId(lid);
        new Recorder<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
        }.call(callback -> RequestManager.favorite(favourite, callback));
    }

    /** 下载 on the first favourite and its dialog's 下载, the user letting the app manage the device's shared storage. */
    private static CollectActivity download(CollectActivity collect) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        await(() -> collect.findViewById(R.id.iv_download) != null);
        tap(collect.findViewById(R.id.iv_download));
        await(() -> dialog(collect) != null);
        tap(dialog(collect).getView().findViewById(R.id.tv_bigSize));
        return collect;
    }

    private static DownloadDialogFragment dialog(CollectActivity collect) {
        return (DownloadDialogFragment) collect.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadDialogFragment).findFirst().orElse(null);
    }

    /** Waits for the downloads to end: FileDownloader hands each tile's end to the main thread a few milliseconds on. */
    private static void downloadsEnded() {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return MyApplication.myApplication.getDownloadDisHashMap().isEmpty();
        });
    }
}
