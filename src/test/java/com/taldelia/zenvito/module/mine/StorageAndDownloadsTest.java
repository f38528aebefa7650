package com.taldelia.zenvito.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.taldelia.zenvito.module.found.ScreenTest.upload;

import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.module.login.ScreenTest;
import com.taldelia.zenvito.module.mine.activity.DownloadActivity;
import com.taldelia.zenvito.module.mine.activity.SettingActivity;
import com.taldelia.zenvito.module.mine.activity.StorageSpacesActivity;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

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
        await(() -> text(storage, R.id.tv_tileFileSize).equals(Formatter.formatFileSize(storage, 1000)));

        tap(storage.findViewById(R.id.btn_tileFileClear));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(storage, R.id.tv_tileFileSize).equals("0 B"));
        assertFalse(tile.exists());
    }

    @Test
    public void unfinishedDownloadFetchesTheTrackAndEnds() {
        loggedIn("Hui");
        long lid = upload("ridge walk");
        // As the route's download dialog stores it before it starts; here with no tiles.
        GreenDaoUserManager.getSession().getDownloadTableDao().save(
                new DownloadTable(null, lid, 1000L, null, "ridge walk", "1 kB", false, "[]", true));

        DownloadActivity downloads = open(DownloadActivity.class);
        await(() -> downloads.findViewById(R.id.ll_unFinish) != null);
        assertEquals("ridge walk", text(downloads, R.id.tv_title));
        tap(downloads.findViewById(R.id.ll_unFinish));
        await(() -> downloads.findViewById(R.id.ll_finish).getVisibility() == View.VISIBLE);
        assertTrue(GreenDaoUserManager.getSession().getDownloadTableDao().loadAll().get(0).getIsDownloadFinish());
        assertTrue(TrackUtils.getTrackFile(lid, TrackUtils.TrackType.Path).exists());
    }
}
