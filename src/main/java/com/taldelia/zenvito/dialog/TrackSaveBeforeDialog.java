package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldelia.zenvito.R;

/**
 * Asks before a recording is saved and followed on the map. Save calls the listener, then closes;
 * cancel only closes.
 */
public class TrackSaveBeforeDialog extends DialogFragment {

    private final OnSaveListener listener;

    public TrackSaveBeforeDialog() {
        this(null);
    }

    public TrackSaveBeforeDialog(OnSaveListener onSaveListener) {
        listener = onSaveListener;
    }

    public interface OnSaveListener {
        void onSave();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_track_save_before, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismiss();
            return;
        }
        ((TextView) view.findViewById(R.id.tvContent)).setText("循迹前先保存这条轨迹，保存后在地图上沿它行进。");
        view.findViewById(R.id.btnSave).setOnClickListener(v -> {
            listener.onSave();
            dismiss();
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
