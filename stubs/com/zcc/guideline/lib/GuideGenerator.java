// Stand-in for guideline (not served): builds a GuideView over the activity's window and shows it once per key and version (kept in SharedPreferences); a tap removes it and calls the click listener.
package com.zcc.guideline.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class GuideGenerator {
    private final Activity activity;
    private int hollowRes;
    private int tipRes;
    private GuideView.Position position = GuideView.Position.TOP;
    private int[] margins = new int[4];
    private String version;
    private String key;
    private View target;
    private View.OnClickListener listener;

    private GuideGenerator(Activity activity) {
        this.activity = activity;
    }

    public static GuideGenerator init(Activity activity) {
        return new GuideGenerator(activity);
    }

    public GuideGenerator setHollowImageRes(int res) {
        hollowRes = res;
        return this;
    }

    public GuideGenerator setTipViewRes(int res, GuideView.Position position, int left, int top, int right, int bottom) {
        tipRes = res;
        this.position = position;
        margins = new int[]{left, top, right, bottom};
        return this;
    }

    public GuideGenerator setTargetVersion(String version, String key) {
        this.version = version;
        this.key = key;
        return this;
    }

    public GuideGenerator setTargetView(View target) {
        this.target = target;
        return this;
    }

    public GuideGenerator setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || target == null) return;
        SharedPreferences prefs = activity.getSharedPreferences("guideline", Activity.MODE_PRIVATE);
        if (key != null) {
            if (String.valueOf(version).equals(prefs.getString(key, null))) return;
            prefs.edit().putString(key, String.valueOf(version)).apply();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView guide = new GuideView(activity, target, hollowRes == 0 ? null : activity.getDrawable(hollowRes),
                tipRes == 0 ? null : activity.getDrawable(tipRes), position, margins);
        guide.setOnClickListener(v -> {
            decor.removeView(guide);
            if (listener != null) listener.onClick(v);
        });
        decor.addView(guide, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
