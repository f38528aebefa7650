package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldelia.zenvito.R;

/**
 * Tells that the recording was saved as a track; back closes it.
 */
public class TrackSaveSuccessDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_track_save_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("轨迹已保存");
        view.findViewById(R.id.btnBack).setOnClickListener(v -> dismiss());
    }
}
