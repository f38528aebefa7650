/*
 * An editable road-book body item that ties its EditText to one RoadBookLocalEditorItemEntity and
 * saves every text edit to the GreenDao session. setRoadBookLocalEditorItemEntity fills the field
 * and picks font, size and hint from the entity type: 1 is plain content, 7 is free text with a
 * heading size. It also sets the shared size field, which afterTextChanged later reads to decide
 * where the text is stored. The watcher is attached only by addEditTextChangedListener, so loading
 * the entity before adding it keeps the setText done while loading from being saved. Focus changes
 * reach the registered listener through the generated binding.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

public class RoadBookBodyEditTextItemView extends LinearLayout {

    private Context mContext;
    /**
     * 0 means typed text goes straight into the entity's content; any other value routes it
     * through the free-text child entity. Set from the entity for type 7, or by setSize.
     */
    int size=0;
    /**
     * Starts as a fresh entity so the watcher has a target before setRoadBookLocalEditorItemEntity
     * replaces it.
     */
    RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity =new RoadBookLocalEditorItemEntity();
    /**
     * Assigned by ButterKnife.bind in initView through the generated binding, and null before
     * that.
     */
    @BindView(R.id.et_text)
    public EditText et_text;

    RoadBookBodyEditTextItemViewListener roadBookBodyEditTextItemViewListener;

    public RoadBookBodyEditTextItemView(Context context) {
        this(context, null);
    }

    /**
     * Each of the other constructors delegates here, so inflation and binding run once per
     * instance.
     */
    public RoadBookBodyEditTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout as children, which
        // ButterKnife.bind then searches for R.id.et_text.
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_edit_text, this);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this, this);

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        et_text.setTypeface(typeface);
    }

    /**
     * defStyle is not passed on, so no default style is applied.
     */
    public RoadBookBodyEditTextItemView(Context context, AttributeSet attrs,
                                        int defStyle) {
        this(context, attrs);
    }

    /**
     * Adding twice registers the watcher twice, and each edit would then be written twice; pair it
     * with removeEditTextChangedListener.
     */
    public void addEditTextChangedListener() {
        et_text.addTextChangedListener(textWatcher);
    }
    public void removeEditTextChangedListener(){
        et_text.removeTextChangedListener(textWatcher);
    }

    /**
     * Called from the focus listener set up in the binding; does nothing while no listener is
     * registered.
     */
    @OnFocusChange(R.id.et_text)
    public void onFocusChanged(boolean hasFocus) {
        if(roadBookBodyEditTextItemViewListener!=null){
            roadBookBodyEditTextItemViewListener.onFocusChanged(hasFocus);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Size 0 stores the raw text in content. Otherwise the child free-text entity takes
            // the text and is saved first, and the parent's content becomes that child's
            // toString() form.
            if(size==0){
                roadBookLocalEditorItemEntity.setContent(s.toString());
            }else{
                //异类字体
                roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().setText(s.toString());
                GreenDaoManager.getInstance().getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().insertOrReplace(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity());

                roadBookLocalEditorItemEntity.setContent(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().toString());
            }
            // The parent row is saved with insertOrReplace on every change, for both branches.
            GreenDaoManager.getInstance().getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(roadBookLocalEditorItemEntity);
        }
    };

    /**
     * Setting the selection to the text length puts the caret after the last character: for "abc"
     * it lands at 3.
     */
    public void requestEtFocus() {
        et_text.requestFocus();
        et_text.setSelection(et_text.getText().length());
    }
    public void setRoadBookLocalEditorItemEntity(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity) {
        this.roadBookLocalEditorItemEntity = roadBookLocalEditorItemEntity;

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        et_text.setTypeface(typeface);
        // Bold is the default here; type 1 switches back to normal, while type 7 stays bold.
        et_text.setTypeface(typeface, Typeface.BOLD);

        // Type 1 shows content at 16sp. Types other than 1 and 7 only get the bold typeface, and
        // their text is left unchanged.
        if(roadBookLocalEditorItemEntity.getType()==1){
            et_text.setText(roadBookLocalEditorItemEntity.getContent());

            et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            et_text.setTypeface(typeface, Typeface.NORMAL);

            et_text.setHint("请输入正文");
        }else if(roadBookLocalEditorItemEntity.getType()==7){
            et_text.setText(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());

            // The heading size is also kept in the field that afterTextChanged reads. Codes 1, 2
            // and 3 give 44, 19 and 16sp with their hints; any other code keeps the current size
            // and hint.
            size = roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getSize();
            if(size==1){
                et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,44);

                et_text.setHint("请输入H1");
            }
            if(size==2){
                et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);

                et_text.setHint("请输入H2");
            }
            if(size==3){
                et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

                et_text.setHint("请输入H3");
            }
        }
    }
    public RoadBookLocalEditorItemEntity getRoadBookLocalEditorItemEntity() {
        return roadBookLocalEditorItemEntity;
    }

    public RoadBookBodyEditTextItemViewListener getRoadBookBodyEditTextItemViewListener() {
        return roadBookBodyEditTextItemViewListener;
    }
    public void setRoadBookBodyEditTextItemViewListener(RoadBookBodyEditTextItemViewListener roadBookBodyEditTextItemViewListener) {
        this.roadBookBodyEditTextItemViewListener = roadBookBodyEditTextItemViewListener;
    }

    public int getSize() {
        return size;
    }

    /**
     * Changes only how later edits are stored, not how the text is displayed.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * onFocusChanged receives the EditText's focus changes via onFocusChanged above.
     */
    public interface RoadBookBodyEditTextItemViewListener{
        void onFocusChanged(boolean hasFocus);
        void afterTextChanged();
    }

}
