/*
 * A GIF view that shows the offroad raw resource. Both shorter constructors pass through to the
 * three-argument one, which decodes the resource into a GifDrawable and sets it. On IOException
 * the message is logged and the view is left without that drawable.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifView extends GifImageView {
    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 applies no default style attribute.
        this(context, attrs,0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GifDrawable gifFromResource;
        try {
            gifFromResource = new GifDrawable(getResources(), R.raw.offroad);
            setImageDrawable(gifFromResource);
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }
}
