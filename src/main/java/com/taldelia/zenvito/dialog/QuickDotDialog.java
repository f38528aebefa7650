/*
 * Shows a centred dialog that cannot be cancelled, with a five-second countdown and two buttons.
 * The constructor inflates and binds the layout, styles the window and starts an RxJava interval
 * that updates the countdown text on the main thread each second. Tapping go on or go later
 * disposes the interval and calls the matching listener method, and a countdown that reaches zero
 * calls goLater. show stores the listener and shows the dialog only if it is not already showing;
 * dismiss is guarded by the same flag.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class QuickDotDialog extends Dialog {

    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    public interface OnClickListener {
        void goOn();

        void goLater();
    }

    private Context mContext;
    private QuickDotDialog.OnClickListener onClickListener;
    /**
     * Tracks show and dismiss made through this class, so a repeated show or dismiss call is
     * ignored.
     */
    private boolean isDialogShow;
    /**
     * Set in onSubscribe before the first tick, and disposed by either button or by the final
     * tick.
     */
    private Disposable disposable;

    public QuickDotDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        RelativeLayout layout = new RelativeLayout(mContext);
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_quick_dot, layout);
        setContentView(convertView);
        ButterKnife.bind(this, convertView);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.ios_bottom_dialog_anim);

            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
        }

        // The first tick arrives at once with value 0 and writes the same number again.
        timekeeping.setText(String.valueOf(TOTAL_SECONDS));
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        timekeeping.setText(String.valueOf(TOTAL_SECONDS - aLong));
                        // Ticks 0 to 5 display 5 down to 0. At tick 5 the interval is stopped and
                        // goLater fires, so the listener passed to show must be set by then or the
                        // timeout passes silently.
                        if (aLong == TOTAL_SECONDS) {
                            disposable.dispose();

                            if (onClickListener != null) {
                                onClickListener.goLater();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (onClickListener != null) {
                            onClickListener.goLater();
                        }
                    }
                });
    }

    /**
     * As a compile-time constant final field it already holds 5 when the constructor body above
     * reads it.
     */
    private final int TOTAL_SECONDS = 5;
    @BindView(R.id.timekeeping)
    TextView timekeeping;

    @OnClick({R.id.go_later, R.id.go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_on:
                // Stopping the timer first keeps the countdown from also calling goLater after the
                // user has chosen.
                disposable.dispose();

                if (onClickListener != null) {
                    onClickListener.goOn();
                }
                break;
            case R.id.go_later:
                disposable.dispose();

                if (onClickListener != null) {
                    onClickListener.goLater();
                }
                break;
        }
    }

    /**
     * The listener is replaced on every call, even when the dialog is already showing.
     */
    public void show(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        if (!isDialogShow) {
            isDialogShow = true;
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isDialogShow) {
            isDialogShow = false;
            super.dismiss();
        }
    }
}
