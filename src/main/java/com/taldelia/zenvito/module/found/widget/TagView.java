/*
 * A LinearLayout that inflates the tag layout into itself during construction and binds its text
 * view. Callers then set the label through a setter that returns the view, so calls can be
 * chained.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;

public class TagView extends LinearLayout {
    private Context mContext;

    @BindView(R.id.tagTv)
    TextView tagTv;

    public TagView(Context context) {
        this(context,null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.view_tag, this);
        // Binding must come after the inflate, because tagTv is looked up among the children that
        // were just added.
        ButterKnife.bind(this, this);
    }


    public TagView setTv(String title){
        // A null or empty title keeps the current text.
        if(!TextUtils.isEmpty(title)){
            tagTv.setText(title);
        }

        return this;
    }
}
