package cn.drasadex.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Resource and visibility helpers for anything that has a Context; a View implements it with no
 * extra code.
 */
public interface IView {

    Context getContext();

    default int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * Rounded to the nearest pixel: 8dp at density 2.75 gives 22px.
     */
    default int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    default Drawable drawable(int drawableRes) {
        return ContextCompat.getDrawable(getContext(), drawableRes);
    }

    /**
     * With its bounds set to width x height, ready for setCompoundDrawables.
     */
    default Drawable drawable(int drawableRes, int width, int height) {
        Drawable drawable = drawable(drawableRes);
        if (drawable != null) drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /**
     * VISIBLE when show is true, GONE otherwise; null views are skipped.
     */
    default void showView(boolean show, View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends clicks on the views with these ids under parent to doClick, debounced.
     */
    default void setOnClickListener(View parent, int... ids) {
        for (int id : ids) {
            View view = parent.findViewById(id);
            if (view != null) view.setOnClickListener((DebounceOnClickListener) this::doClick);
        }
    }

    /**
     * The same, for the views under this one; only a View calls it.
     */
    default void setOnClickListener(int... ids) {
        setOnClickListener((View) this, ids);
    }

    default void doClick(View v) {
    }
}
