package com.taldelia.zenvito.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.taldelia.zenvito.app.MyApplication;

/**
 * The number font of counters and ranks, loaded once from assets.
 */
public class FontUtils {
    private static Typeface bebasNeue;

    public static void setBebasNeue(TextView textView) {
        if (bebasNeue == null) {
            bebasNeue = Typeface.createFromAsset(MyApplication.myApplication.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        }
        textView.setTypeface(bebasNeue);
    }
}
