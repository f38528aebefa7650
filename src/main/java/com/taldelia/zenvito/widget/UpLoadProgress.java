/*
 * Shows upload progress as a bar plus a percentage label. Callers pass progress as a fraction from
 * 0 to 1, and each update is posted through a handler to the thread that built the view.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;

import java.text.DecimalFormat;

/**
 * 上传进度条
 */

public class UpLoadProgress extends RelativeLayout {

    Handler handler = new Handler();
    private Context mContext;

    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public UpLoadProgress(Context context) {
        this(context, null);
    }

    public UpLoadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public UpLoadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void onCreate() {
        LayoutInflater.from(mContext).inflate(R.layout.view_upload_progress, this);
        ButterKnife.bind(this, this);
        // A maximum of 10000 gives the bar a step of one hundredth of a percent.
        progressBar.setMax(10000);
    }

    public void setProgress(final double progress) {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The cast truncates, so 0.45678 becomes 4567 steps.
                    progressBar.setProgress((int) (progress * progressBar.getMax()));
                    // A value of exactly 1 shows the success text. Otherwise the max cancels out,
                    // so 0.45678 prints as 45.7%.
                    progressTv.setText(progress == 1 ? "上传成功" : new DecimalFormat("0.0").format((progress * progressBar.getMax() / progressBar.getMax()) * 100) + "%");
                }
            }, 0);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
}
