/*
 * Shows a bottom-anchored dialog of tappable text rows that are configured through a Builder. The
 * Builder gathers the rows, the title, the cancel label, the default color, the listeners and the
 * cancel flags. create hands the Builder itself to the private constructor, which inflates the
 * layout and applies only the two cancel flags. The row views are rebuilt from the Builder inside
 * show, so Builder edits made after create still appear at the next show. A row tap goes to that
 * row's own listener, or else to the Builder-wide one.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldelia.zenvito.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部动作单对话框.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * These views are found once in init; contentLayout holds one TextView per sheet item.
     */
    private TextView titleView;
    private TextView cancelView;
    private LinearLayout contentLayout;
    private View rootView;

    /**
     * The Builder is held by reference, not copied, and updateSheetItems reads it on every show.
     */
    private Builder builder;

    /**
     * setContentView must come before init, because init's lookups search the content view. The
     * cancel flags are read only here, so changing them on the Builder later does not affect this
     * dialog.
     */
    private ActionSheetDialog(Builder builder, Context context) {
        super(context, R.style.dialog_bottom);
        setContentView(R.layout.dialog_action_sheet_layout);
        init();
        this.builder = builder;
        setCancelable(builder.mCancelable);
        setCanceledOnTouchOutside(builder.mCanceledOnTouchOutside);
    }

    private void init() {
        rootView = findViewById(R.id.dialog_layout);
        titleView = findViewById(R.id.dialog_title);
        contentLayout = findViewById(R.id.dialog_content_layout);
        cancelView = findViewById(R.id.dialog_cancel);
        //设置取消按钮默认监听
        cancelView.setOnClickListener(v -> dismiss());
    }

    /**
     * Syncs contentLayout's children with the item list by index: existing TextViews are reused,
     * missing ones are inflated and extras are removed. For example, after a first show with 2
     * items and one more addSheetItem call, rows 0 and 1 are refilled and row 2 is inflated.
     */
    private void updateSheetItems() {
        if (builder.title != null && !TextUtils.isEmpty(builder.title.name)) {
            titleView.setText(builder.title.name);
            titleView.setTextColor(builder.title.color);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // With no items the method returns here, so the cancel label and the height cap below are
        // not applied and the cancel view keeps the layout's own text.
        if (builder.sheetItemList == null || builder.sheetItemList.size() <= 0)
            return;

        TextView tv;
        int sheetItemSize = builder.sheetItemList.size();
        for (int i = 0; i < sheetItemSize; i++) {
            // getChildAt returns null for an index past the last child, which marks a row that
            // still has to be created.
            tv = (TextView) contentLayout.getChildAt(i);
            if (tv == null) {
                // Inflating with contentLayout as the root appends the new view as its last child.
                // Since rows 0 to i-1 already exist, the new view lands at index i. The cast
                // assumes the inflated view is a TextView.
                View.inflate(getContext(), android.R.layout.simple_list_item_1, contentLayout);
                tv = (TextView) contentLayout.getChildAt(i);
            }
            final SheetItem item = builder.sheetItemList.get(i);
            // A color of 0 counts as unset and falls back to the Builder's current itemColor, so a
            // fully transparent color cannot be chosen for a single item.
            tv.setTextColor(item.color != 0 ? item.color : builder.itemColor);
            tv.setText(item.name);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setGravity(Gravity.CENTER);
            tv.setCompoundDrawables(null, null, null, null);

            final int index = i;
            // The listener is picked at tap time: the item's own listener, else the Builder-wide
            // one, else the tap does nothing. The dialog is not dismissed here.
            tv.setOnClickListener(v -> {
                OnSheetItemClickListener listener = null;
                if (item.listener != null) {
                    listener = item.listener;
                } else if (builder.mOnSheetItemClickListener != null) {
                    listener = builder.mOnSheetItemClickListener;
                }
                if (listener != null) {
                    listener.onClick(ActionSheetDialog.this, index, item.name);
                }
            });
        }
        // Drops trailing rows beyond the item count, removing from the end so that earlier indexes
        // stay valid.
        while (builder.sheetItemList.size() < contentLayout.getChildCount()) {
            contentLayout.removeViewAt(contentLayout.getChildCount() - 1);
        }
        cancelView.setText(builder.cancel.name);
        cancelView.setTextColor(builder.cancel.color);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Measures with AT_MOST bounds of the screen size to learn the natural height before the
        // first layout pass.
        rootView.measure(
                View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST)
        );
        // Caps the sheet at 60% of the screen height. On a 2000 px screen, a measured 1500 px
        // exceeds 1200.0, so the height becomes 2000 * 6 / 10 = 1200 px.
        if (rootView.getMeasuredHeight() > dm.heightPixels * 0.6f) {
            rootView.getLayoutParams().height = dm.heightPixels * 6 / 10;
        }
    }

    /**
     * Rows are refreshed before super.show so that the first frame shows the current Builder data.
     */
    public void show() {
        updateSheetItems();
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
    }

    /**
     * This is the only way to get a Builder, since the Builder constructor is private.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * A mutable record that is also reused for the title and the cancel label. For rows, a color
     * of 0 means the Builder's item color is used.
     */
    private static class SheetItem {
        String name;
        int color;
        OnSheetItemClickListener listener;

        public SheetItem(String name, int color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public static class Builder {

        private OnSheetItemClickListener mOnSheetItemClickListener;
        private final List<SheetItem> sheetItemList = new ArrayList<>();
        /**
         * Read at call time by setTitle and by the addSheetItem overloads without a color, and
         * read at show time for rows whose color is 0.
         */
        private int itemColor = Color.GRAY;  //默认动作选项文字颜色
        /**
         * The default cancel row; both setCancelText methods edit this object in place.
         */
        private SheetItem cancel = new SheetItem("取消", Color.WHITE, null);
        private SheetItem title = null;
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;

        private Builder() {
        }

        /**
         * Captures itemColor as it is now, so call setItemColor first if it should affect the
         * title. A later setItemColor does not recolor the title.
         */
        public Builder setTitle(String title) {
            this.title = new SheetItem(title, itemColor, null);
            return this;
        }

        public Builder setTitle(int color, String title) {
            this.title = new SheetItem(title, color, null);
            return this;
        }

        /**
         * Overwrites the color of every item already added, including items given an explicit
         * color. Items added afterwards get the new default.
         */
        public Builder setItemColor(int itemColor) {
            this.itemColor = itemColor;
            for (SheetItem item : sheetItemList) {
                item.color = itemColor;
            }
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancel.name = cancelText;
            return this;
        }

        public Builder setCancelText(int color, String cancelText) {
            this.cancel.name = cancelText;
            this.cancel.color = color;
            return this;
        }

        // 添加动作选项
        public Builder addSheetItem(String... actionNames) {
            // Each name becomes its own row in call order, and every row gets the current
            // itemColor and the current Builder-wide listener.
            for (String actionName : actionNames) {
                addSheetItem(this.itemColor, actionName);
            }
            return this;
        }

        // 添加带颜色的动作选项
        public Builder addSheetItem(int color, String... actionNames) {
            for (String actionName : actionNames) {
                addSheetItem(color, actionName);
            }
            return this;
        }

        // 添加带颜色的动作选项
        public Builder addSheetItem(int color, String actionName) {
            // Copies whichever Builder listener is set right now into the item. If none is set
            // yet, a tap still falls back to the Builder listener read at tap time.
            addSheetItem(color, actionName, mOnSheetItemClickListener);
            return this;
        }

        // 添加带监听的动作选项
        public Builder addSheetItem(String actionName, OnSheetItemClickListener listener) {
            addSheetItem(this.itemColor, actionName, listener);
            return this;
        }

        // 添加带颜色和监听的动作选项
        public Builder addSheetItem(int color, String title, OnSheetItemClickListener listener) {
            // There are no checks, so duplicate or null names are added as separate rows.
            sheetItemList.add(new SheetItem(title, color, listener));
            return this;
        }

        public Builder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.mOnSheetItemClickListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Throws IllegalArgumentException on a null context. Every call returns a new dialog that
         * shares this Builder.
         */
        public ActionSheetDialog create(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            return new ActionSheetDialog(this, context);
        }

        /**
         * Creates and shows the dialog in one step and returns it so the caller can dismiss it
         * later.
         */
        public ActionSheetDialog show(Context context) {
            ActionSheetDialog dialog = create(context);
            dialog.show();
            return dialog;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * position is the row's index in the item list, and name is the row's text.
         */
        void onClick(ActionSheetDialog dialog, int position, String name);
    }
}
