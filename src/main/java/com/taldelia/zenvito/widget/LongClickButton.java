/*
 * Provides a button that fires its click as soon as the finger touches down instead of on release.
 * All three constructors call init, which installs a touch listener that consumes every event.
 * Because every event is consumed, the button's normal click and long-press handling never runs,
 * and performClick from ACTION_DOWN is the only click path. The longClicked flag is cleared on
 * ACTION_UP.
 */
package com.taldelia.zenvito.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class LongClickButton extends AppCompatButton {
    private long intervalTime = 50;
    boolean longClicked = false;

    @SuppressLint("ClickableViewAccessibility")
    public LongClickButton(Context context) {
        super(context);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    performClick();
                } else if (event.getAction() == MotionEvent.ACTION_UP){
                    longClicked = false;
                }
                // Returning true for every action claims the whole gesture, so a later MOVE or UP
                // cannot trigger a second click.
                return true;
            }
        });
    }

    /**
     * Only stores the value.
     */
    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

}
