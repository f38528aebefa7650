/*
 * Read-only display of a road-book text item, filled from a JSON object or a local entity. Both
 * showData variants end in setSize, which maps a size code to text size and weight. Code 0 is body
 * text at 16sp, normal. Codes 1 and 2 are bold at 44sp and 27sp. Code 3 is the platform default
 * bold typeface at 16sp.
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

public class RoadBookBodyTextItemView extends LinearLayout {

    @BindView(R.id.tv_text)
    TextView tv_text;

    private Context mContext;

    public RoadBookBodyTextItemView(Context context) {
        this(context, null);
    }

    public RoadBookBodyTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_text, this);

        ButterKnife.bind(this, this);

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        tv_text.setTypeface(typeface);
    }

    public RoadBookBodyTextItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Reads "text", and reads "size" only when "type" is 7. If a key is missing, JSONException is
     * caught and the later steps are skipped: with no "text", neither the text nor the size is
     * changed.
     */
    public void showData(JSONObject dataJSONObject) {
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        tv_text.setTypeface(typeface);

        try {
            tv_text.setText(dataJSONObject.getString("text"));
            // Stays 0 for any type other than 7, which gives body styling.
            int size=0;//正文
            if(dataJSONObject.getInt("type")==7){
                size=dataJSONObject.getInt("size");
            }
            setSize(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 reads content and type 7 reads the free-text child. For any other type the text is
     * kept and size 0 styling applies.
     */
    public void showData(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity) {
        if(roadBookLocalEditorItemEntity.getType()==1) {
            tv_text.setText(roadBookLocalEditorItemEntity.getContent());
        }
        if(roadBookLocalEditorItemEntity.getType()==7) {
            tv_text.setText(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
        }

        int size=0;
        if(roadBookLocalEditorItemEntity.getType()==1) {
            tv_text.setText(roadBookLocalEditorItemEntity.getContent());
            size=0;//正文
        }else if(roadBookLocalEditorItemEntity.getType()==7) {
            tv_text.setText(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
            size = roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getSize();
        }
        setSize(size);
    }

    /**
     * Starts from bold and loads the asset font on each call. Size 0 then switches back to normal.
     * Codes outside 0 to 3 stay bold and keep the current text size.
     */
    private void setSize(int size){
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");

        tv_text.setTypeface(typeface, Typeface.BOLD);
        if(size==0){
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            tv_text.setTypeface(typeface, Typeface.NORMAL);
        }
        if(size==1){
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,44);

        }
        if(size==2){
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,27);
        }
        if(size==3){
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            // Replaces the custom font with the platform default bold typeface.
            tv_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

}
