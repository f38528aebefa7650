/*
 * Shows a small text dialog that closes itself 600 ms after each show unless it is dismissed
 * first. A flag turns repeated show and dismiss calls into no-ops. The RxJava timer handle is
 * shared between them, so dismiss stops a pending timer and a new show replaces an old one.
 * setText works once the constructor has bound the text view.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ListLoadDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.dialogText)
    TextView dialogText;

    public ListLoadDialog(Context context) {
        super(context);
        this.mContext = context;
        // With a non-null root, inflate attaches the layout to the new RelativeLayout and returns
        // that RelativeLayout, so the layout's own root size attributes take effect.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_list_load, new RelativeLayout(context));
        setContentView(v);
        ButterKnife.bind(this, v);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This gravity replaces the BOTTOM set on the window above, so the dialog ends up centred.
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    private boolean isDialogShow;
    private Disposable disposable;

    @Override
    public void show() {
        // A second show while the dialog is open does nothing, so the running timer is not
        // restarted.
        if (isDialogShow) {
            return;
        }
        isDialogShow = true;
        super.show();
        // Disposes any timer left from an earlier show, so only the newest timer can close this
        // showing.
        if (disposable != null) {
            disposable.dispose();
        }
        // Close the dialog automatically after a short delay
        Observable.timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setText(String text) {
        dialogText.setText(text);
    }

    @Override
    public void dismiss() {
        // Cancelling through back or an outside touch goes through dismiss, so the flag is reset
        // there too; a repeat call is ignored.
        if (!isDialogShow) {
            return;
        }
        isDialogShow = false;
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }
}
