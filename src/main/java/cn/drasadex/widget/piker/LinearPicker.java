/*
 * Lays out a horizontal row of PickerView columns and combines their selections. setPickerCount
 * builds the columns and the arrays shared by every column, so it must run before any index-based
 * setter. Each column writes its position and item into those arrays and notifies its own single
 * listener; the whole-row listener fires only when the last column changes, and it receives the
 * shared arrays themselves. onMeasure switches the columns between equal weighted widths and
 * content widths.
 */
package cn.drasadex.widget.piker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class LinearPicker extends LinearLayout {

    /**
     * Starts empty so onMeasure has nothing to adjust before setPickerCount runs.
     */
    private PickerView[] pickerViews = new PickerView[0];
    /**
     * Stays null until setPickerCount, so setOnSingleSelectListener throws NullPointerException if
     * called earlier.
     */
    private OnSingleSelectListener[] singleListeners;

    private int[] selectPosition;
    private Object[] selectItem;
    private OnSelectListener listener;

    public LinearPicker(Context context) {
        this(context, null);
    }

    public LinearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setPickerCount(int nums) {
        // Calling again rebuilds every column and replaces the arrays, which drops earlier
        // listeners, data and selections.
        removeAllViews();
        pickerViews = new PickerView[nums];
        singleListeners = new OnSingleSelectListener[nums];

        selectPosition = new int[nums];
        selectItem = new Object[nums];
        for (int index = 0; index < nums; index++) {
            PickerView view = new PickerView(getContext());
            pickerViews[index] = view;
            // Zero width with weight 1 shares the width equally, so three pickers each get a
            // third.
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            addListener(view, index, index == nums - 1);
        }
    }

    private void addListener(PickerView view, int position, boolean isLast) {
        view.setOnSelectListener((picker, selected, item) -> {
            selectPosition[position] = selected;
            selectItem[position] = item;
            if (singleListeners[position] != null) {
                singleListeners[position].onSelect(picker, selected, item);
            }
            // A change in an earlier column only updates the arrays; the row listener sees it on
            // the next change in the last column.
            if (isLast && listener != null) {
                listener.onSelect(this, selectPosition, selectItem);
            }
        });
    }

    public PickerView picker(int index) {
        return pickerViews[index];
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setOnSingleSelectListener(int index, OnSingleSelectListener listener) {
        singleListeners[index] = listener;
    }

    public void setDataList(int index, List<?> items) {
        pickerViews[index].setDataList(items);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = 0;
        int gravity = Gravity.CENTER_HORIZONTAL;
        // A fixed (EXACTLY) width keeps zero width with weight and centered gravity; otherwise
        // columns wrap their content and gravity is set to -1.
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            gravity = -1;
        }
        for (PickerView view : pickerViews) {
            // The cast holds because setPickerCount adds every column with
            // LinearLayout.LayoutParams.
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.width = width;
            params.gravity = gravity;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnSelectListener {

        //pickers: 当前的LinearPicker, selects: 各picker选中的位置, items: 各picker选中的项
        void onSelect(LinearPicker pickers, int[] selects, Object[] items);
    }

    public interface OnSingleSelectListener extends PickerView.OnSelectListener {

        @Override
        void onSelect(PickerView picker, int selected, Object item);
    }
}
