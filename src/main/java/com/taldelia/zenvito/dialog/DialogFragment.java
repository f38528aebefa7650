/*
 * Base dialog fragment that fills in the IA interface from the host activity: the context, view
 * lookup by id, and whether the activity is gone or finishing.
 */
package com.taldelia.zenvito.dialog;

import android.content.Context;
import android.view.View;

import cn.drasadex.ui.IA;

public class DialogFragment extends androidx.fragment.app.DialogFragment implements IA {
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public <T extends View> T getView(int viewId) {
        return getView().findViewById(viewId);
    }

    @Override
    public boolean isFinish() {
        return getActivity() == null || getActivity().isFinishing();
    }
}
