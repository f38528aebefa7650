package cn.drasadex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Window-level helpers shared by activities and dialog fragments: toasts, a loading dialog,
 * opening activities and posting to the main thread.
 */
public interface IA extends IView {

    /**
     * True once the window is going away; later toasts, dialogs and posted runnables are dropped.
     */
    boolean isFinish();

    <T extends View> T getView(int id);

    default void showToast(String msg) {
        showToast(msg, false);
    }

    default void showToast(int msgRes) {
        showToast(msgRes, false);
    }

    default void showToast(int msgRes, boolean isLong) {
        showToast(getContext().getString(msgRes), isLong);
    }

    /**
     * Only one toast shows at a time: a new one cancels the one before.
     */
    default void showToast(String msg, boolean isLong) {
        if (isFinish()) return;
        cancelToast();
        Toast toast = Toast.makeText(getContext().getApplicationContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        IAState.toast = toast;
        toast.show();
    }

    default void cancelToast() {
        Toast toast = IAState.toast;
        IAState.toast = null;
        if (toast != null) toast.cancel();
    }

    /**
     * Called for each showLoadingDialog that finds no dialog open for this window.
     */
    default Dialog generateLoadingDialog(String content) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(content);
        dialog.setCancelable(false);
        return dialog;
    }

    default void showLoadingDialog(String content) {
        if (isFinish()) return;
        Dialog dialog = IAState.dialog(this);
        if (dialog == null) {
            dialog = generateLoadingDialog(content);
            IAState.setDialog(this, dialog);
        }
        if (!dialog.isShowing()) dialog.show();
    }

    default void hideLoadingDialog() {
        Dialog dialog = IAState.dialog(this);
        IAState.setDialog(this, null);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * From an Activity context the result comes back to that activity's onActivityResult; a
     * negative requestCode asks for no result.
     */
    default void openActivity(Intent intent, int requestCode) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    default void openActivity(Class<?> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(getContext(), clazz);
        if (extras != null) intent.putExtras(extras);
        openActivity(intent, requestCode);
    }

    default void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    /**
     * color is a colour value such as Color.TRANSPARENT, not a resource id.
     */
    default void setBackgroundColor(View view, int color) {
        if (view != null) view.setBackgroundColor(color);
    }

    default void postDelayed(Runnable runnable, long delayMillis) {
        IAState.MAIN.postDelayed(() -> {
            if (!isFinish()) runnable.run();
        }, delayMillis);
    }
}
