/*
 * Shows a dialog explaining why file permission is wanted. Its decline button only closes it, and
 * its accept button calls the OnAgreeListener passed to the constructor before closing.
 * onCreateView inflates the shared protocols layout, and onActivityCreated binds the clicks and
 * overwrites its title, body and both button texts, so that layout is reused for this prompt.
 */
package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;

/**
 * 权限文字描述说明
 */
public class FilePermissionDialog extends DialogFragment{

    /**
     * Null when the no-argument constructor was used; the accept button then only dismisses.
     */
    private OnAgreeListener listener;

    public FilePermissionDialog() {
    }

    public FilePermissionDialog(OnAgreeListener listener) {
        this.listener = listener;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_protocols, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, getView());
        setCancelable(false);
        ((TextView) getView(R.id.tv_title)).setText(R.string.permission_usage_title_file);
        ((TextView) getView(R.id.tv_content)).setText(R.string.permission_usage_desc_file);
        ((TextView) getView(R.id.tv_cancel)).setText("暂不授权");
        ((TextView) getView(R.id.tv_send)).setText("授权");
    }


    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            // The listener runs before dismiss(), while the dialog is still showing.
            if (listener != null) listener.onAgree();
            dismiss();
        }
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
