package com.taldelia.zenvito.widget.video;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a video player's corners by the given radius in pixels.
 */
public class JzViewOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public JzViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        // The outline rounds the corners only when the view is clipped to it.
        view.setClipToOutline(true);
    }
}
