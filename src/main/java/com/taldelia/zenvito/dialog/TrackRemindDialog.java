package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Shown once a saved recording has joined the tracks followed on the map: the same notice as
 * TrackAddedDialog, as a fragment.
 */
public class TrackRemindDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TrackAddedDialog(requireContext());
    }
}
