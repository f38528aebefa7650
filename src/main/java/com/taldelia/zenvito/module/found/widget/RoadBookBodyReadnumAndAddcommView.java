/*
 * Footer row that shows a road book's read count and an icon that opens a new comment screen for
 * the given pid.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;

public class RoadBookBodyReadnumAndAddcommView extends LinearLayout {

    @BindView(R.id.tv_readNum)
    TextView tv_readNum;
    @BindView(R.id.iv_addComment)
    ImageView iv_addComment;

    private Context mContext;

    public RoadBookBodyReadnumAndAddcommView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_readnumber_addcomm, this);
        // Full parent width and wrapped height, set after inflation and before binding.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyReadnumAndAddcommView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RoadBookBodyReadnumAndAddcommView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void showData(int readNumber,long pid) {
        // Concatenating with an empty string turns the count into decimal text, e.g. 1024 shows
        // "1024".
        tv_readNum.setText(readNumber + "");
        // Passes the fixed value 5 together with pid to NewCommentActivity.startInstance. Calling
        // showData again replaces the listener, so the latest pid is the one used.
        iv_addComment.setOnClickListener(x -> NewCommentActivity.startInstance(mContext, 5, pid));
    }

}
