package com.taldelia.zenvito.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars shown at the top of the activity's content, such as the notes that tell why a
 * permission is being asked for.
 */
public final class TopSnackbarFactory {
    private TopSnackbarFactory() {
    }

    /**
     * Title on the first line, description below; it stays until dismissed. Not shown yet.
     */
    public static Snackbar create(Activity activity, String title, String desc) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), title + "\n" + desc, Snackbar.LENGTH_INDEFINITE);
        View view = snackbar.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            view.setLayoutParams(params);
        }
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        text.setMaxLines(5);
        return snackbar;
    }
}
