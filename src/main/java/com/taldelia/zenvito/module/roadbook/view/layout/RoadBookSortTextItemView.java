/*
 * A square text tile for the road book layout-sorting screen that shows one text item in the
 * bundled PT DIN Condensed font. The item can come from a JSON object or from a local editor
 * entity. Both paths reduce the item to a text and a size code, and setSize maps that code to a
 * font size and weight.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>文 件 名: RoadBookSortTextItemView	</p>
 * <p>描    述: 游记排版文字条目项	</p>
 */
public class RoadBookSortTextItemView extends LinearLayout {

    private Context mContext;

    @BindView(R.id.tv_text)
    TextView tv_text;

    public RoadBookSortTextItemView(Context context) {
        this(context, null);
    }

    public RoadBookSortTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }
    /**
     * Forces the tile to be square: the measured width becomes an exact spec for both axes, so a
     * width of 300px yields a 300px × 300px tile. Under an UNSPECIFIED width spec getDefaultSize
     * returns 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        int childheightSize = getMeasuredHeight();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_text_sort, this);
        ButterKnife.bind(this, this);
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        tv_text.setTypeface(typeface);
    }

    public RoadBookSortTextItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Reads "text" always and "size" only when "type" is 7; other types fall back to size code 0.
     * A missing key throws JSONException, which is printed and skips setSize, so the previous font
     * size stays.
     */
    public void showData(JSONObject jsonObject) {
        int size = 0;
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        tv_text.setTypeface(typeface);
        try {
            tv_text.setText(jsonObject.getString("text"));
            if (jsonObject.getInt("type") == 7) {
                size = jsonObject.getInt("size");
            }
            setSize(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 takes plain content with size code 0, and type 7 takes text and size from the
     * free-text entity. Any other type leaves the text unchanged and applies size code 0.
     */
    public void showData(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity) {
        if (roadBookLocalEditorItemEntity.getType() == 1) {
            tv_text.setText(roadBookLocalEditorItemEntity.getContent());
        }
        if (roadBookLocalEditorItemEntity.getType() == 7) {
            tv_text.setText(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
        }
        int size = 0;
        if (roadBookLocalEditorItemEntity.getType() == 1) {
            tv_text.setText(roadBookLocalEditorItemEntity.getContent());
        } else if (roadBookLocalEditorItemEntity.getType() == 7) {
            tv_text.setText(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
            size = roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getSize();
        }
        setSize(size);
    }

    /**
     * Starts from bold PT DIN, then applies the code: 0 gives 16sp normal, 1 gives 44sp bold, 2
     * gives 27sp bold, and 3 gives 16sp in the system default bold face, replacing the bundled
     * font. Any other code keeps bold PT DIN at whatever size the view already had.
     */
    private void setSize(int size) {
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        tv_text.setTypeface(typeface, Typeface.BOLD);
        if (size == 0) {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_text.setTypeface(typeface, Typeface.NORMAL);
        }
        if (size == 1) {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44);
        }
        if (size == 2) {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
        }
        if (size == 3) {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
