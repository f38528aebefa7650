package com.taldelia.zenvito.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The road books' video player: JiaoZi's standard player, its cover in thumbImageView.
 */
public class MyJZViseoPlayerStandard extends JZVideoPlayerStandard {

    public MyJZViseoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZViseoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
