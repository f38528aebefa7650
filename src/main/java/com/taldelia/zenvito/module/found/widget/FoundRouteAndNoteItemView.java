/*
 * A list row that inflates its own layout, binds five child views and makes the main image a
 * square scaled to the screen width. The size is set in initView after binding, since the image
 * field is null before ButterKnife.bind runs.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseTextView;

public class FoundRouteAndNoteItemView extends LinearLayout {
    private TopicDTO topicDTO;
    private Context mContext;
    @BindView(R.id.item_image)
    ImageView itemImage;
    @BindView(R.id.item_icon)
    ImageView itemIcon;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.item_abstract)
    BaseTextView itemAbstract;

    public FoundRouteAndNoteItemView(Context context) {
        this(context, null);
    }

    public FoundRouteAndNoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        initView();
    }

    public FoundRouteAndNoteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_found_route, this);
        ButterKnife.bind(this, this);
        // Changes the existing params in place; for example, a 1080-pixel screen gives
        // 1080*146/375 = 420 pixels, with integer division dropping the .48.
        itemImage.getLayoutParams().width = MyApplication.screenWidth*146/375;
        itemImage.getLayoutParams().height = MyApplication.screenWidth*146/375;
        // Uses AbsListView params so a ListView or GridView accepts the row as a full-width child
        // as tall as its content.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    public void displayView(TopicDTO item) {

    }
}
