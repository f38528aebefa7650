/*
 * Saves one map dot (a photo, an optional voice recording and a note) at a location passed in by
 * the caller. A caller starts the screen with startInstance, which packs the type, photo path,
 * location, mileage, quick-dot flag and optionally a team id into the Intent; onCreate unpacks
 * them into fields and rejects a missing location. Pressing save stops the recording and hands
 * everything to the static saveDot, which writes rows through GreenDaoUserManager's session and
 * posts EventBus events by dot type. In quick mode a dialog can trigger the same save at once, and
 * an enlarged PhotoView overlay toggles over the thumbnail.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.database_entity.TeamSingleDotTable;
import com.taldelia.zenvito.dialog.QuickDotDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventNormalDot;
import com.taldelia.zenvito.eventbus.EventSingleDotEditFinish;
import com.taldelia.zenvito.eventbus.EventTeamSingleDotEditFinish;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.AudioWaveView;

import java.io.File;

public class DigActivity extends BaseActivity {

    /**
     * Extra keys written by both startInstance overloads and read back in onCreate; a key changed
     * in one place alone would make onCreate fall back to its default.
     */
    private static final String DOT_TYPE = "dot_type";
    private static final String PHOTO_PATH = "photoPath";
    private static final String TAKEPHOTO_POINT = "takePhoto_Point";
    private static final String TOTAL_PASSMILEAGE = "totalPassMileage";
    private static final String TEAM_ID = "teamID";
    private static final String IS_QUICKDOT = "isQuickDot";
    @BindView(R.id.tv_dig_save)
    TextView tvDigSave;
    @BindView(R.id.iv_dig_photo)
    ImageView ivDigPhoto;
    @BindView(R.id.et_dig_content)
    EditText etDigContent;
    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.aw_audio)
    AudioWaveView awAudio;
    /**
     * Chooses the branch in saveDot and whether a success toast is shown.
     */
    private int dotType;
    private String imagePath;
    private AMapLocation lastLocation;
    private float totalPassMileage;
    /**
     * 快速打点
     */
    private boolean isQuickDot;
    /**
     * 团队ID
     */
    private long teamID;

    /**
     * Passes no team id, so onCreate leaves teamID at -1.
     */
    public static void startInstance(Context context, int dotType, String imagePath, AMapLocation loc, float totalPassMileage, boolean isQuickDot) {
        Intent intent = new Intent(context, DigActivity.class);
        intent.putExtra(DOT_TYPE, dotType);
        intent.putExtra(PHOTO_PATH, imagePath);
        intent.putExtra(TAKEPHOTO_POINT, loc);
        intent.putExtra(TOTAL_PASSMILEAGE, totalPassMileage);
        intent.putExtra(IS_QUICKDOT, isQuickDot);
        context.startActivity(intent);
    }

    public static void startInstance(Context context, int dotType, String imagePath, AMapLocation loc, float totalPassMileage, boolean isQuickDot, Long teamId) {
        Intent intent = new Intent(context, DigActivity.class);
        intent.putExtra(DOT_TYPE, dotType);
        intent.putExtra(PHOTO_PATH, imagePath);
        intent.putExtra(TAKEPHOTO_POINT, loc);
        intent.putExtra(TOTAL_PASSMILEAGE, totalPassMileage);
        intent.putExtra(IS_QUICKDOT, isQuickDot);
        intent.putExtra(TEAM_ID, teamId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        awAudio.setActivity(this);

        // With no type extra, the default 0 makes the dot a recording dot.
        dotType = getIntent().getIntExtra(DOT_TYPE, 0);
        imagePath = getIntent().getStringExtra(PHOTO_PATH);
        lastLocation = getIntent().getParcelableExtra(TAKEPHOTO_POINT);
        totalPassMileage = getIntent().getFloatExtra(TOTAL_PASSMILEAGE, 0);
        isQuickDot = getIntent().getBooleanExtra(IS_QUICKDOT, false);
        // The -1 default only matters for type 5, whose team row would then carry -1.
        teamID = getIntent().getLongExtra(TEAM_ID, -1);

        // A location at exactly latitude 0 and longitude 0 counts as lost, as a null one does.
        // Returning here skips the view setup and the quick dialog, since the screen is closing.
        if (lastLocation == null || (lastLocation.getLatitude() == 0 && lastLocation.getLongitude() == 0)) {
            showToast("位置信息丢失，请重新打点");
            finish();
            return;
        }
        // The listener must be set before the quick dialog opens, because goLater saves by
        // clicking the save button.
        initView();
        initEvents();
        initQuickDialog();
    }

    private void initView() {
        ImageLoadUtil.setImageResource(this, imagePath, ivDigPhoto);
        // The same photo goes into the thumbnail and into the full-size view that onViewClicked
        // shows and hides.
        ImageLoadUtil.setImageResource(this, imagePath, photoView);  //用于点击放大
    }

    private void initEvents() {
        // The recording is finished before saving so its file can be stored; a null file means the
        // dot is saved with no audio path.
        tvDigSave.setOnClickListener(v -> {
            File audioFile = awAudio.finishRecord();
            saveDot(dotType, lastLocation, imagePath, audioFile, etDigContent.getText().toString(), totalPassMileage, teamID);
            // Only the normal dot shows the success toast.
            if (dotType == 0) {
                showToast(R.string.savesuccess, true);
            }
            // The screen closes for every type, including one saveDot has no branch for and so
            // does not store.
            finish();
        });
    }

    /**
     * Stores a dot by type and posts its event: 0 a dot of the track being recorded, 1 a single
     * dot, 5 a team dot. RecordingDotManager stores the map's dots through this too.
     */
    public static void saveDot(int dotType, AMapLocation lastLocation, String imagePath, File audioFile, String content, float totalPassMileage, Long teamID) {
            // Needs a non-null lastLocation, whose longitude, latitude, altitude and time fill
            // each row. A type other than 0, 1 or 5 writes nothing and posts no event.
            switch (dotType) {
                case 0: // 普通打点
                    // Only recording dots store the mileage.
                    RecordingDotTable table = new RecordingDotTable(null, lastLocation.getLongitude(), lastLocation.getLatitude(), lastLocation.getAltitude(), lastLocation.getTime(), imagePath, audioFile != null ? audioFile.getAbsolutePath() : null, content, "", null, totalPassMileage, null, null);
                    GreenDaoUserManager.getSession().getRecordingDotTableDao().save(table);
                    // The event carries the saved recording row itself, posted after the save.
                    EventBus.post(new EventNormalDot(table));
                    break;
                case 1:
                    // 单点
                    SingleDotTable singleDotTable = new SingleDotTable(null,
                            lastLocation.getLongitude(),
                            lastLocation.getLatitude(),
                            lastLocation.getAltitude(),
                            lastLocation.getTime(),
                            imagePath,
                            audioFile != null ? audioFile.getAbsolutePath() : null,
                            content,
                            "",
                            null);
                    GreenDaoUserManager.getSession().getSingleDotTableDao().save(singleDotTable);
                    // Unlike the other types, this event carries only the photo path, not the row.
                    EventBus.post(new EventSingleDotEditFinish(imagePath));
                    break;
                case 5: // 打点
                    // Type 5 builds two rows from the same fields: a recording row like type 0 and
                    // a team row tagged with teamID.
                    RecordingDotTable table2 = new RecordingDotTable(null, lastLocation.getLongitude(), lastLocation.getLatitude(), lastLocation.getAltitude(), lastLocation.getTime(), imagePath, audioFile != null ? audioFile.getAbsolutePath() : null, content, "", null, totalPassMileage, null, null);

                    TeamSingleDotTable singleDotTable2 = new TeamSingleDotTable(null, teamID,
                            lastLocation.getLongitude(),
                            lastLocation.getLatitude(),
                            lastLocation.getAltitude(),
                            lastLocation.getTime(),
                            imagePath,
                            audioFile != null ? audioFile.getAbsolutePath() : null,
                            content,
                            "",
                            null, 0);
                    // The team row is saved first, then the recording row, and both events are
                    // posted only after both saves.
                    GreenDaoUserManager.getSession().getTeamSingleDotTableDao().save(singleDotTable2);
                    GreenDaoUserManager.getSession().getRecordingDotTableDao().save(table2);
                    EventBus.post(new EventTeamSingleDotEditFinish(imagePath, teamID));
                    EventBus.post(new EventNormalDot(table2));
                    break;
            }
    }

    private void initQuickDialog() {
        // Does nothing unless the screen was started with the quick-dot flag set.
        if (!isQuickDot) return;
        QuickDotDialog quickDotDialog = new QuickDotDialog(this);
        quickDotDialog.show(new QuickDotDialog.OnClickListener() {
            @Override
            public void goOn() {
                // Closes the dialog and leaves the screen open so the user can add a note or
                // recording.
                quickDotDialog.dismiss();
            }

            @Override
            public void goLater() {
                // The dialog is dismissed first, then the save button's click runs the normal
                // save, which also closes the screen.
                quickDotDialog.dismiss();
                tvDigSave.performClick();
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the enlarged photo is showing, Back only hides it; a second Back reaches the
        // default handling and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (photoView.getVisibility() == View.VISIBLE) {
                photoView.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_dig_photo, R.id.photoView})
    public void onViewClicked(View view) {
        // The thumbnail shows the enlarged photo and a tap on the enlarged photo hides it again,
        // so the two views act as one toggle.
        switch (view.getId()) {
            case R.id.iv_dig_photo:
                if (photoView.getVisibility() != View.VISIBLE) {
                    photoView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.photoView:
                if (photoView.getVisibility() == View.VISIBLE) {
                    photoView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
