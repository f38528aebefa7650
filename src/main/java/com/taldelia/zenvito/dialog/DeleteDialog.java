/*
 * A confirmation dialog fragment: the send button calls the optional OnAgreeListener and then
 * closes, and the cancel button only closes. The layout is inflated in onCreateView, and the
 * clicks are bound in onActivityCreated once the view exists.
 */
package com.taldelia.zenvito.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.ClickUtil;

public class DeleteDialog extends DialogFragment {
    private OnAgreeListener listener;

    public DeleteDialog(OnAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * This constructor leaves listener null, so confirming then only dismisses; a fragment that
     * the system re-creates comes through this no-argument path.
     */
    public DeleteDialog() {
    }

    public interface OnAgreeListener {
        void onAgree();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_delete, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, getView());
    }

    @OnClick({R.id.tv_send, R.id.tv_cancel})
    public void onClick(View view) {
        // Clicks that come too fast, as judged by ClickUtil, are dropped before either button
        // acts.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
