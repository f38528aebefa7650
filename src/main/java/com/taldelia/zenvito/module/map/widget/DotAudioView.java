/*
 * An image button for press-and-hold audio. setLongClickListener installs a long-press handler
 * that switches to the active icon and calls doting. Every touch release restores the idle icon
 * and calls dotOver. Both callbacks go to the same DotAudioListener.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.taldelia.zenvito.R;

public class DotAudioView extends AppCompatImageView {

    private Context mContext;
    private DotAudioListener dotAudioListener;

    /**
     * doting fires when a long press starts and dotOver on finger release.
     */
    public interface DotAudioListener {
        void doting();
        void dotOver();
    }

    public DotAudioView(Context context) {
        this(context, null);
    }

    public DotAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public DotAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        setImageResource(R.drawable.dot_audio);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // This runs on every release, including a short tap with no long press, so dotOver can
        // arrive without a preceding doting.
        if (action == MotionEvent.ACTION_UP) {
            setImageResource(R.drawable.dot_audio);
            if (dotAudioListener != null) {
                dotAudioListener.dotOver();
            }
        }
        // Calling through to the superclass keeps long-press detection working; without it
        // onLongClick would never fire.
        return super.onTouchEvent(event);
    }

    @SuppressWarnings("unused")
    public void setLongClickListener(final DotAudioListener dotAudioListener) {
        this.dotAudioListener = dotAudioListener;
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DotAudioView.this.setImageResource(R.drawable.dot_audioing);
                if (dotAudioListener != null) {
                    dotAudioListener.doting();
                }
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards.
                return true;
            }
        });
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        super.setOnLongClickListener(l);
    }
}
