/*
 * A header view for editing a road book's title and cover. It inflates item_roadbook_edit_top into
 * itself, fills it from a RoadBookLocalEditorEntity, and relays user actions to a
 * RoadBookHeadViewListener. Taps on the cover image or its label call pointClickGallery, while
 * title edits and title focus changes are forwarded as they happen. The focus and text callbacks
 * call the listener without a null check, so the listener must be set before the title can change
 * or gain focus.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.utils.ImageLoadUtil;

public class RoadBookInfoTopEditorView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_setcover)
    TextView tv_setcover;

    RoadBookHeadViewListener roadBookHeadViewListener;

    public interface RoadBookHeadViewListener{
        void onFocusChanged(boolean hasFocus);
        void titleTextChanged(String title);
        void pointClickGallery();
    }

    public RoadBookInfoTopEditorView(Context context) {
        this(context, null);
    }

    public RoadBookInfoTopEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RoadBookInfoTopEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_edit_top, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, this);
    }

    public void showData(RoadBookLocalEditorEntity data){
        // setText below fires the bound text watcher, so loading data also reports the title
        // through titleTextChanged.
        iv_cover.setVisibility(VISIBLE);
        ImageLoadUtil.setImageResource(mContext, data.getCoverUrl(), iv_cover);
        et_title.setText(data.getTitle());
    }

    @OnClick({R.id.iv_cover, R.id.tv_setcover})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_cover:
            case R.id.tv_setcover:
                if(roadBookHeadViewListener != null)
                    roadBookHeadViewListener.pointClickGallery();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Concatenating with an empty string turns the Editable into a String of its current
        // contents.
        roadBookHeadViewListener.titleTextChanged(editable + "");
    }

    public RoadBookHeadViewListener getRoadBookHeadViewListener() {
        return roadBookHeadViewListener;
    }

    public void setRoadBookHeadViewListener(RoadBookHeadViewListener roadBookHeadViewListener) {
        this.roadBookHeadViewListener = roadBookHeadViewListener;
    }

    /**
     * Replaces the cover image without changing its visibility, unlike showData.
     */
    public void setCoverSrc(String coverUrl){
        ImageLoadUtil.setImageResource(mContext, coverUrl, iv_cover);
    }

    @Override
    public boolean hasFocus() {
        return et_title.hasFocus();
    }

    @OnFocusChange(R.id.et_title)
    public void onFocusChanged(boolean hasFocus) {
        roadBookHeadViewListener.onFocusChanged(hasFocus);
    }
}
