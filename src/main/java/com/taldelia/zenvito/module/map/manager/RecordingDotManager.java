package com.taldelia.zenvito.module.map.manager;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.activity.DigActivity;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.utils.record.VoiceRecorder;
import com.taldelia.zenvito.widget.ToastUtil;

import java.io.File;

/**
 * Takes a dot from the photo to its row: shows the panel, records ambient sound meanwhile and
 * stores the dot as DigActivity does, by type: 0 a dot of the track being recorded, 1 a single
 * dot, 5 a team dot (stored for the team and for the track). One dot is in progress at a time.
 */
public class RecordingDotManager {
    private final Fragment fragment;
    private RecordingDotPanelView panelView;

    private boolean active;
    private int type;
    private String imagePath;
    private AMapLocation location;
    private float mileage;
    private Long teamId;

    public RecordingDotManager(Fragment fragment, AMap aMap) {
        this.fragment = fragment;
    }

    public void setPanelView(RecordingDotPanelView panelView) {
        this.panelView = panelView;
    }

    /**
     * Starts a dot at the given place; a dot still in progress is saved first.
     */
    public void startRecordingFlow(int type, String imagePath, AMapLocation location, float mileage, Long teamId) {
        stopAndSaveCurrentTask();
        this.type = type;
        this.imagePath = imagePath;
        this.location = location;
        this.mileage = mileage;
        this.teamId = teamId;
        active = true;
        if (panelView == null) {
            completeAndSave("", true, false);
            return;
        }
        checkAndStartRecord();
        panelView.show(this, new LatLng(location.getLatitude(), location.getLongitude()), imagePath);
    }

    public boolean isRecordingActive() {
        return active;
    }

    /**
     * Records ambient sound once the microphone may be used; a refusal leaves the dot silent.
     */
    public void checkAndStartRecord() {
        Activity activity = fragment.getActivity();
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) activity).requestPermission(permission -> {
            if (active) {
                VoiceRecorder.getInstance().prepareAudio();
            }
        }, 10003);
    }

    public void cancelRecording() {
        VoiceRecorder.getInstance().cancel();
    }

    /**
     * Stores the dot in progress under the given name; muted drops the ambient sound. Quiet leaves
     * out the toast. Nothing happens when no dot is in progress.
     */
    public void completeAndSave(String name, boolean muted, boolean quiet) {
        if (!active) {
            return;
        }
        active = false;
        File audio = null;
        if (muted) {
            cancelRecording();
        } else {
            File file = VoiceRecorder.getInstance().getCurFile();
            VoiceRecorder.getInstance().finish();
            audio = file != null && file.exists() ? file : null;
        }
        DigActivity.saveDot(type, location, imagePath, audio, name, mileage, teamId);
        if (!quiet) {
            ToastUtil.showToast(R.string.savesuccess);
        }
    }

    /**
     * Hands the dot in progress to the full editor, which records its own sound.
     */
    public void goToEditPage(LatLng latLng, String imagePath, String name) {
        if (!active) {
            return;
        }
        active = false;
        cancelRecording();
        DigActivity.startInstance(fragment.getContext(), type, imagePath, location, mileage, false, teamId);
    }

    /**
     * Saves the dot in progress as the panel shows it, e.g. before the screen changes.
     */
    public void stopAndSaveCurrentTask() {
        if (!active) {
            return;
        }
        if (panelView != null && panelView.getVisibility() == View.VISIBLE) {
            panelView.forceFinishAndSave();
        }
        completeAndSave("", false, false);
    }

    /**
     * Drops the dot in progress and its sound, as when the track is discarded.
     */
    public void delete() {
        if (active) {
            active = false;
            cancelRecording();
        }
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }
    }

    public void release() {
        stopAndSaveCurrentTask();
        panelView = null;
    }
}
