/*
 * A grid adapter for one page of emoji code points: every position except the last shows its code
 * point as large centred text, and the last shows a delete icon. Cells are square, an eighth of
 * the screen wide. Clicks come in through onClickItem and go to the single consumer set with
 * setOnClickItem; ChatEditView's consumer inserts the emoji or, for the last cell, sends a delete
 * key.
 */
package com.taldelia.zenvito.base.editChat;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drasadex.ui.adapter.IBAdapter;
import cn.drasadex.ui.adapter.IHolder;
import cn.drasadex.util.function.Consumer;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;

import java.util.ArrayList;

public class EmotionGridViewAdapter extends IBAdapter<Integer, IHolder<Integer>> {
    /**
     * Null until setOnClickItem is called; clicks are dropped until then.
     */
    private Consumer<IHolder<Integer>> onClick;

    public EmotionGridViewAdapter(ArrayList<Integer> emotions) {
        super(0);
        updateList(emotions);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for the last position and 0 for the rest; onCreateHolder builds a TextView or an
        // ImageView by this type.
        return position != getCount() - 1 ? 0 : 1;
    }

    @Override
    public IHolder<Integer> onCreateHolder(ViewGroup parent, int viewType) {
        View view = viewType == 0 ? new TextView(parent.getContext()) : new ImageView(parent.getContext());
        return new IHolder<>(view);
    }

    @Override
    public void onBindHolder(IHolder<Integer> holder) {
        // Square cells one-eighth of the screen width, e.g. 1080 / 8 = 135 px, matching the eight
        // grid columns. A cell keeps the params it has: on them the grid marks a cell it measured
        // that it must still add to the window.
        int size = MyApplication.screenWidth / 8;
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) holder.rootView().getLayoutParams();
        if (params == null) params = new AbsListView.LayoutParams(size, size);
        // Same last-position test as getItemViewType, so each cast matches the view built for that
        // type.
        if (holder.position() < getCount() - 1) {
            TextView textView = (TextView) holder.rootView();
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            // 25 sp text, so the emoji roughly fills its cell.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            textView.setTextColor(color(R.color.black));
            textView.setText(EmotionUtils.getEmojiStringByUnicode(holder.bean()));
        } else {
            ImageView view = (ImageView) holder.rootView();
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setImageResource(R.drawable.input_delete_emoji);
        }
    }

    @Override
    public void onClickItem(IHolder<Integer> holder) {
        // A click is ignored while no consumer is set.
        if (onClick != null)
            onClick.accept(holder);
    }

    public void setOnClickItem(Consumer<IHolder<Integer>> onClick) {
        this.onClick = onClick;
    }

}
