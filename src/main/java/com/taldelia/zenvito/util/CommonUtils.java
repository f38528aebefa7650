package com.taldelia.zenvito.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import cn.drasadex.util.function.Predicate;

import com.taldelia.zenvito.utils.DensityUtil;

import java.util.List;

public class CommonUtils {

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Hides the soft keyboard of the view that has focus in the activity, if any.
     */
    public static void hideInputManager(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Index of the first item that matches, or -1.
     */
    public static <T> int find(List<T> list, Predicate<? super T> predicate) {
        for (int i = 0; i < list.size(); i++) {
            if (predicate.test(list.get(i))) return i;
        }
        return -1;
    }

    /**
     * Shows text[start, end) at sizeDp. Negative positions count from the end: start -1 is the
     * last character and end -1 the end of the text, so (-1, -1) sizes the last character.
     */
    public static SpannableString spanSize(String text, int sizeDp, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(sizeDp, true), position(text, start, 0), position(text, end, 1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void spanColor(Spannable text, int color, int start, int end) {
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int position(String text, int position, int endOffset) {
        return position < 0 ? text.length() + position + endOffset : position;
    }
}
