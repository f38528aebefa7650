/*
 * Static helpers that return new AlertDialog builders, with or without a theme resource; the
 * private constructor keeps the class from being instantiated.
 */
package com.taldelia.zenvito.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogFactory {
    private DialogFactory() {
    }

    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder createBuilder(Context context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId);
    }
}
