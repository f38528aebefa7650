/*
 * Adapts a list of items to rounded text labels, for example in a flow layout, with optional
 * single or multiple selection. Builder gathers the list, mode, initial positions and two Option
 * style sets; build copies them, so later builder edits do not reach an existing adapter.
 * Selection is kept in a boolean array parallel to the list, plus selectPosition in single mode.
 * One click listener is shared by every label and finds the item through the position stored in
 * the view tag. getView styles each label with selectOption when it is selected and with option
 * otherwise.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.drasadex.widget.round.IRound;
import cn.drasadex.widget.round.RoundTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyFlowLabelAdapter extends BaseAdapter {
    private List<?> list;
    /**
     * Indexed by list position; notifyDataSetChanged grows it when the list gets longer.
     */
    private boolean selected[];
    /**
     * Used only in single mode; -1 means nothing is selected.
     */
    private int selectPosition;

    private final int selectMode;

    private OnItemClickListener listener;

    private final Option option;
    private final Option selectOption;
    /**
     * A null list becomes an empty list. Without a configured select style, selected labels share
     * the normal style. In single mode the last given position wins (positions 1 and 3 select 3).
     * With none given, selectPosition keeps its default 0, so a non-empty list starts with the
     * first label selected. Out-of-range positions are skipped, and normal mode ignores them.
     */
    private MyFlowLabelAdapter(Builder builder) {
        list = builder.list;
        if (list == null) list = new ArrayList<>();

        selectMode = builder.selectMode;
        selected = new boolean[list.size()];
        listener = builder.listener;
        option = builder.option.copy();
        selectOption = builder.selectOption == null ? option : builder.selectOption.copy();

        if (selectMode == Builder.SINGLE) {
            for (int position : builder.selectedList)
                selectPosition = position;
            if (selectPosition >= 0 && selectPosition < selected.length)
                selected[selectPosition] = true;
        } else if (selectMode == Builder.MULTIPLE) {
            for (int position : builder.selectedList)
                if (position >= 0 && position < selected.length)
                    selected[position] = true;
        }
    }

    public void updateList(List<?> list) {
        // A null list becomes the immutable empty list; every selection is cleared and the single
        // selection reset to -1.
        this.list = list == null ? Collections.emptyList() : list;
        selected = new boolean[this.list.size()];
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns positions in ascending order, e.g. flags false,true,false,true give {1, 3}. Any mode
     * but multiple gives an empty array.
     */
    public int[] getSelectedPositionList() {
        if (selectMode != Builder.MULTIPLE) return new int[0];

        List<Integer> selectedList = new ArrayList<>();
        for (int i = 0, size = getCount(); i < size; i++)
            if (selected[i]) selectedList.add(i);

        int[] list = new int[selectedList.size()];
        for (int i = 0, pos = 0; i < list.length; i++) list[pos++] = selectedList.get(i);
        return list;
    }

    /**
     * Items are cast unchecked to the caller's T; the list is empty unless in multiple mode.
     */
    public <T> List<T> getSelectedList() {
        List<T> selectedList = new ArrayList<>();
        if (selectMode == Builder.MULTIPLE) {
            for (int i = 0; i < getCount(); i++)
                if (selected[i]) selectedList.add((T) getItem(i));
        }
        return selectedList;
    }

    public int getSelectedPosition() {
        return (selectMode == Builder.SINGLE) ? selectPosition : -1;
    }

    /**
     * Returns null outside single mode or when selectPosition is out of range.
     */
    public <T> T getSelected() {
        if (selectMode == Builder.SINGLE && selectPosition >= 0 && selectPosition < getCount())
            return (T) list.get(selectPosition);
        else
            return null;
    }

    /**
     * Resets every flag and marks each in-range position; selectPosition is left as it was.
     */
    public void setSelectedPosition(int... selectedList) {
        selected = new boolean[getCount()];
        for (int position : selectedList) {
            if (position >= 0 && position < selected.length)
            selected[position] = true;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Arrays.copyOf pads new slots with false, so getView can index every item after the list
        // grows; the array is never shrunk here.
        if (getCount() > selected.length)
            selected = Arrays.copyOf(selected, getCount());
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() { return list == null ? 0 : list.size(); }

    @Override
    public Object getItem(int position) { return list == null ? null : list.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    private int dp2px(float dp, Resources res) {
        // Converts dp to pixels for the current display, truncating to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                res.getDisplayMetrics());
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the tag getView sets, so recycled views always report the
            // item they now show.
            int i = (int) v.getTag();

            // Clicking the already-selected label keeps it selected. In single mode the data set
            // is refreshed so the previously selected label is restyled too; in multiple mode
            // passing the clicked view back through getView restyles it in place.
            if (selectMode == Builder.SINGLE) {
                if (selectPosition >= 0 && selectPosition < selected.length) {
                    selected[selectPosition] = false;
                }
                selected[i] = true;
                selectPosition = i;
                notifyDataSetChanged();
            } else if (selectMode == Builder.MULTIPLE) {
                selected[i] = !selected[i];
                getView(i, v, (ViewGroup) v.getParent());
            }
            // The listener runs after the selection state has changed and receives the item at
            // that position.
            if (listener != null) listener.onClickItem(i, list.get(i), v);
            v.postInvalidate();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object c = getItem(position);
        // Recycled views are assumed to be labels created here, so only fresh ones get the click
        // listener and layout settings.
        RoundTextView textView = (RoundTextView) convertView;
        if (textView == null) {
            textView = new RoundTextView(parent.getContext());
            textView.setOnClickListener(clickListener);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Items implementing NameString show name(); any other item shows toString().
        textView.setText((c instanceof NameString) ? ((NameString) c).name() : c.toString());

        // A non-positive padding falls back to 4 dp, so setPadding(0) still gives 4 dp on each
        // side.
        final Option option = selected[position] ? selectOption : this.option;
        textView.setPadding(dp2px(option.paddingLeft > 0 ? option.paddingLeft : 4, parent.getResources()),
                            dp2px(option.paddingTop > 0 ? option.paddingTop : 4, parent.getResources()),
                            dp2px(option.paddingRight > 0 ? option.paddingRight : 4, parent.getResources()),
                            dp2px(option.paddingBottom > 0 ? option.paddingBottom : 4, parent.getResources()));

        // Each label gets its own copy of the round data, so views do not share one instance.
        textView.setRoundData(option.data.copy());
        option.notifyUpdate();

        textView.setTextColor(option.textColor);
        textView.setTextSize(option.textSize);
        textView.setBackgroundColor(option.bgColor);

        // maxWidth is in dp when set; otherwise the label is capped to the parent's inner width.
        // When the parent has no width yet, the screen width in pixels is used.
        if (option.maxWidth > 0)
            textView.setMaxWidth(dp2px(option.maxWidth, parent.getResources()));
        else {
            int maxWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (maxWidth <= 0) maxWidth = parent.getResources().getDisplayMetrics().widthPixels;
            textView.setMaxWidth(maxWidth);
        }
        // Read back by clickListener to find the clicked item.
        textView.setTag(position);

        return textView;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Collects settings before build; selection mode is NORMAL unless one of the select-mode
     * setters is called.
     */
    public static class Builder {

        public static final int NORMAL = 0;
        public static final int SINGLE = 1;
        public static final int MULTIPLE = 2;

        private int selectMode = NORMAL;

        private List<?> list;

        private OnItemClickListener listener;
        /**
         * The normal style starts with fresh round data and keeps a reference to this builder, so
         * style setters can chain back into build.
         */
        private final Option option = new Option(this, new IRound.RoundData());
        private Option selectOption;
        private final List<Integer> selectedList = new ArrayList<>();

        public Builder setList(List<?> list) {
            this.list = list;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMultiSelectMode() {
            selectMode = MULTIPLE;
            return this;
        }

        public Builder setSingleSelectMode() {
            selectMode = SINGLE;
            return this;
        }

        /**
         * Positions are appended, so repeated calls add to the earlier ones.
         */
        public Builder setSelectedPosition(int... selectedPosition) {
            for (int p : selectedPosition) selectedList.add(p);
            return this;
        }

        public Option option() {
            return option;
        }

        public Option selectOption() {
            // Copied lazily from option on first access; later changes to option() do not reach
            // it. If it is never called, selected labels use the normal style.
            if (selectOption == null) selectOption = option.copy();
            return selectOption;
        }

        public MyFlowLabelAdapter build() {
            return new MyFlowLabelAdapter(this);
        }
    }

    /**
     * A set of label style values whose setters return the Option itself; builder() and build()
     * lead back into the builder chain. maxWidth 0 means fit to the parent, and padding defaults
     * to 4 dp per side.
     */
    public static class Option implements IRound<Option> {

        private final Builder builder;

        private int bgColor;
        private int textColor = 0xff888888;
        private int textSize = 16;
        private int maxWidth;
        private int paddingTop=4;
        private  int paddingRight=4;
        private int paddingLeft=4;
        private int paddingBottom=4;

        private final RoundData data;

        private Option(Builder builder, RoundData data) {
            this.builder = builder;
            this.data = data;
        }

        @Override
        public RoundData getRoundData() {
            return data;
        }

        public Option setTextSize(int textSizeSp) {
            textSize = textSizeSp;
            return this;
        }

        public Option setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Option setBackgroundColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Option setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Option setPadding(int padding) {
            // Applies the same value to all four sides.
            return setPadding(padding, padding);
        }

        public Option setPadding(int horizontal, int vertical) {
            paddingLeft = paddingRight = horizontal;
            paddingTop = paddingBottom = vertical;
            return this;
        }

        public Option setPadding(int left, int top, int right, int bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        public Builder builder() {
            return builder;
        }

        public MyFlowLabelAdapter build() {
            return builder.build();
        }

        public Option copy() {
            // Copies every style field and the round data but keeps the same builder.
            Option ret = new Option(builder, data.copy());
            ret.paddingLeft = paddingLeft;
            ret.paddingTop = paddingTop;
            ret.paddingRight = paddingRight;
            ret.paddingBottom = paddingBottom;
            ret.textSize = textSize;
            ret.textColor = textColor;
            ret.bgColor = bgColor;
            ret.maxWidth = maxWidth;
            return ret;
        }
    }

    /**
     * Items implementing this show name() as their label instead of toString().
     */
    public interface NameString {
        String name();
    }

    public interface OnItemClickListener {
        void onClickItem(int position, Object data, View view);
    }
}
