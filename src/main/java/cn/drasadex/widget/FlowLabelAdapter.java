/*
 * Shows a list of items as clickable rounded labels and tracks which ones are selected, in
 * single-select or multi-select mode. The Builder collects the list, the listener, the initial
 * positions and two style Options, and the private constructor copies them into the adapter.
 * getView binds each row to a RoundTextView and styles it with the selected or the normal Option.
 * The shared click listener reads the row position from the view tag, updates the selected flags,
 * rebinds, and then calls the item listener.
 */
package cn.drasadex.widget;

import android.content.res.Resources;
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

public class FlowLabelAdapter extends BaseAdapter {
    /**
     * Called after the selection state has been updated, so the callback sees the state that
     * includes this click.
     */
    public interface OnItemClickListener {
        void onClickItem(int position, Object obj, View v);
    }

    /**
     * Items that implement this are labelled with name(); any other item is labelled with its
     * toString().
     */
    public interface NameString {
        String name();
    }

    /**
     * One instance is shared by every label view and is attached only when getView creates a view;
     * the position comes from the tag that getView sets on each bind.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is reset on every bind, so a recycled view always reports the position it
            // currently shows.
            Integer position = (Integer) v.getTag();
            if (selectMode == 1) {
                if (selectPosition >= 0) {
                    selected[selectPosition] = false;
                }
                selected[position] = true;
                selectPosition = position;
                // Rebinding every row applies the selected or unselected Option to both the newly
                // and the previously selected view.
                notifyDataSetChanged();
            } else if (selectMode == 2) {
                // Multi-select flips only this row, and rebinding that one view is enough to
                // restyle it, so the whole list is not notified.
                selected[position] = !selected[position];
                getView(position, v,(ViewGroup) v.getParent());
            }
            if (listener != null) {
                listener.onClickItem(position, list.get(position), v);
            }
            // Schedules a redraw of the clicked view.
            v.postInvalidate();
        }
    };

    private List<?> list;
    /**
     * Holds one flag per list position; notifyDataSetChanged grows it when the list becomes longer
     * than the array.
     */
    private boolean[] selected;
    private final Option option;
    /**
     * Holds the same object as option when no select style was built, so selected rows then look
     * the same as the others.
     */
    private final Option selectOption;
    private OnItemClickListener listener;
    /**
     * only works in select single mode
     */
    private int selectPosition;
    /**
     * 0: no selection, 1: single select, 2: multi select
     */
    private final int selectMode;

    /**
     * A null list is treated as an empty one. Replacing the list clears every selection, because
     * the flag array is rebuilt at the new size and the single selection is reset to -1.
     */
    public void updateList(List<?> list) {
        if (list == null) {
            list = Collections.emptyList();
        }
        this.list = list;
        selected = new boolean[list.size()];
        this.selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Single mode keeps only the last requested position, so setSelectedPosition(1, 3) selects row
     * 3. Every requested position must be below the list size, or indexing the flag array throws.
     */
    private FlowLabelAdapter(Builder builder) {
        this.list = builder.list;
        if (list == null) {
            list = new ArrayList<>();
        }
        selectMode = builder.selectMode;
        selected = new boolean[list.size()];

        this.listener = builder.listener;
        // Copies are taken so that changing the Builder's Options after build() does not restyle
        // this adapter.
        this.option = builder.option.copy();
        this.selectOption = builder.selectOption != null ? builder.selectOption.copy() : option;

        if (selectMode == 1) {
            this.selectPosition = -1;
            for (Integer position : builder.selectedList) {
                this.selectPosition = position;
            }
            if (selectPosition >= 0) {
                selected[selectPosition] = true;
            }
        } else if (selectMode == 2) {
            for (Integer position : builder.selectedList) {
                selected[position] = true;
            }
        }
    }

    /**
     * Returns ascending positions only in multi-select mode, so flags {false, true, true} give [1,
     * 2]; in any other mode the result is an empty array.
     */
    public int[] getSelectedPositionList() {
        if (selectMode == 2) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0, len = getCount(); i < len; i++) {
                if (selected[i]) {
                    positions.add(i);
                }
            }
            int[] selectedPositions = new int[positions.size()];
            for (int i = 0, j = 0; i < positions.size(); i++, j++) {
                selectedPositions[j] = positions.get(i);
            }
            return selectedPositions;
        }
        return new int[0];
    }

    /**
     * Items come back in position order and are cast without a check, so T must match the element
     * type of the list.
     */
    public <T> List<T> getSelectedList() {
        List<T> list = new ArrayList<>();
        if (selectMode == 2) {
            for (int i = 0; i < getCount(); i++) {
                if (selected[i]) {
                    list.add((T) getItem(i));
                }
            }
        }
        return list;
    }

    public int getSelectedPosition() {
        if (selectMode == 1 && selectPosition >= 0) {
            return selectPosition;
        }
        return -1;
    }

    /**
     * Returns null when nothing is selected and when the mode is not single-select.
     */
    public <T> T getSelected() {
        if (selectMode == 1 && selectPosition >= 0) {
            return (T) list.get(selectPosition);
        }
        return null;
    }

    /**
     * Discards all earlier flags before setting the given ones; each position must be below
     * getCount().
     */
    public void setSelectedPosition(int... positions) {
        selected = new boolean[getCount()];
        for (int position : positions) {
            selected[position] = true;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Pads with false when the list grew in place, so getView never indexes past the array; a
        // shorter list leaves the array as it is.
        if (getCount() > selected.length) {
            selected = Arrays.copyOf(selected, getCount());
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int dp2px(float dp, Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object obj = getItem(position);
        // Recycled views are assumed to be RoundTextViews that this adapter created.
        RoundTextView tv = (RoundTextView) convertView;
        if (tv == null) {
            tv = new RoundTextView(parent.getContext());
            tv.setOnClickListener(clickListener);
            tv.setGravity(Gravity.CENTER);
        }
        tv.setText(obj instanceof NameString ? ((NameString) obj).name() : obj.toString());

        // Chooses the style from the current flag, so a row styled as selected goes back to the
        // normal style after its flag is cleared and it is rebound.
        Option option = selected[position] ? selectOption : this.option;

        // A padding of zero or less falls back to 4 dp. dp2px truncates the result, so 4 dp at
        // density 2.75 gives 11 px.
        tv.setPadding(
                dp2px(option.paddingLeft > 0 ? option.paddingLeft : 4, parent.getResources()),
                dp2px(option.paddingTop > 0 ? option.paddingTop : 4, parent.getResources()),
                dp2px(option.paddingRight > 0 ? option.paddingRight : 4, parent.getResources()),
                dp2px(option.paddingBottom > 0 ? option.paddingBottom : 4, parent.getResources())
        );
        // Each view gets its own copy of the round data rather than sharing the Option's instance.
        tv.setRoundData(option.data.copy());
        option.notifyUpdate();
        tv.setTextColor(option.textColor);
        tv.setTextSize(option.textSize);
        tv.setBackgroundColor(option.bgColor);

        tv.setTag(position);
        return tv;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * The mode defaults to 0, which means no selection; of the two mode setters, the one called
     * last wins.
     */
    public static class Builder {
        private int selectMode = 0;

        private List<?> list;
        private OnItemClickListener listener;
        /**
         * Both Options keep a reference to this Builder, so styling calls can chain back through
         * builder() or build().
         */
        private final Option option = new Option(this, new IRound.RoundData());
        private Option selectOption;
        private final List<Integer> selectedList = new ArrayList<>();

        public Builder setList(List<?> list) {
            this.list = list;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener l) {
            this.listener = l;
            return this;
        }

        public Builder setMultiSelectMode() {
            this.selectMode = 2;
            return this;
        }

        public Builder setSingleSelectMode() {
            this.selectMode = 1;
            return this;
        }

        /**
         * Positions add up over repeated calls and are only checked against the list in the
         * constructor.
         */
        public Builder setSelectedPosition(int... positions) {
            for (int position : positions) {
                selectedList.add(position);
            }
            return this;
        }

        public Option option() {
            return option;
        }

        /**
         * The select style starts as a copy of the normal style at the moment of the first call,
         * so later changes through option() do not reach it.
         */
        public Option selectOption() {
            if (selectOption == null) {
                this.selectOption = option.copy();
            }
            return selectOption;
        }

        public FlowLabelAdapter build() {
            return new FlowLabelAdapter(this);
        }

    }

    public static class Option implements IRound<Option> {
        private final Builder builder;
        private final IRound.RoundData data;
        /**
         * Padding values are in dp and converted when a view is bound; the text colour defaults to
         * opaque grey.
         */
        private int paddingLeft = 4;
        private int paddingRight = 4;
        private int paddingTop = 4;
        private int paddingBottom = 4;
        private int textSize = 16;
        private int textColor = 0xFF888888;
        private int bgColor;

        private Option(Builder builder, IRound.RoundData data) {
            this.builder = builder;
            this.data = data;
        }

        @Override
        public RoundData getRoundData() {
            return data;
        }

        public Option setTextSize(int size) {
            textSize = size;
            return this;
        }

        public Option setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Option setBackgroundColor(int color) {
            bgColor = color;
            return this;
        }

        public Option setPadding(int dp) {
            return setPadding(dp, dp);
        }

        public Option setPadding(int dpHorizontal, int dpVertical) {
            return setPadding(dpHorizontal, dpVertical, dpHorizontal, dpVertical);
        }

        public Option setPadding(int dpLeft, int dpTop, int dpRight, int dpBottom) {
            this.paddingLeft = dpLeft;
            this.paddingRight = dpRight;
            this.paddingTop = dpTop;
            this.paddingBottom = dpBottom;
            return this;
        }

        public Builder builder() {
            return builder;
        }

        public FlowLabelAdapter build() {
            return builder.build();
        }

        /**
         * The copy keeps the same Builder but gets its own copy of the round data, so changing one
         * Option's corners leaves the other unchanged.
         */
        public Option copy() {
            Option result = new Option(builder, data.copy());
            result.paddingLeft = paddingLeft;
            result.paddingRight = paddingRight;
            result.paddingTop = paddingTop;
            result.paddingBottom = paddingBottom;
            result.textSize = textSize;
            result.textColor = textColor;
            result.bgColor = bgColor;
            return result;
        }
    }
}
