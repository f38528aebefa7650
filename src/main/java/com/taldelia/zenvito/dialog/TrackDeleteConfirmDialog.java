/*
 * Confirmation dialog fragment with Delete and Cancel buttons. Delete calls the OnDeleteListener
 * passed to the constructor, if there is one, and then dismisses; Cancel only dismisses. The
 * layout is inflated in onCreateView, the buttons are wired in onViewCreated, and onStart makes
 * the window background transparent.
 */
package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.taldelia.zenvito.R;

public class TrackDeleteConfirmDialog extends DialogFragment {

    /**
     * Stays null when the no-argument constructor is used, and then Delete only dismisses.
     */
    private OnDeleteListener listener;
    private Button   btnDelete;

    public TrackDeleteConfirmDialog() {
    }

    public TrackDeleteConfirmDialog(OnDeleteListener onDeleteListener) {
        listener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this framgent

        return inflater.inflate(R.layout.dialog_track_delete_confirm, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnDelete = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        btnDelete.setOnClickListener(v -> {
            // The null check lets Delete still close the dialog when no listener was given.
            if (null != listener)
            {
                listener.onDelete();
            }
            this.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart; the null check skips the background change if it does not.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
