/*
 * A list row that inflates its own layout, binds its nine child views through ButterKnife and
 * sizes itself as a full-width list child.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.R;

public class FoundDotItemView extends LinearLayout {
    private TopicDTO topicDTO;
    private Context mContext;
    @BindView(R.id.title_icon)
    ImageView titleIcon;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.title_content)
    ConstraintLayout titleContent;
    @BindView(R.id.horScrollLinear)
    LinearLayout horScrollLinear;
    @BindView(R.id.tv_challengeCount)
    TextView tvChallengeCount;
    @BindView(R.id.tv_join_challenge)
    TextView tvJoinChallenge;
    @BindView(R.id.cl_challenge)
    ConstraintLayout clChallenge;
    @BindView(R.id.tv_my_ranking)
    TextView tvMyRanking;

    /**
     * Every constructor leads into the two-argument one, so inflation and binding happen once per
     * instance.
     */
    public FoundDotItemView(Context context) {
        this(context, null);
    }

    public FoundDotItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        initView();
    }

    public FoundDotItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_found_dot, this);
        // Must follow the inflate call, since binding looks the views up among this view's newly
        // added children; a missing id throws here.
        ButterKnife.bind(this, this);
        // Uses AbsListView params, full width and as tall as the content, because a ListView or
        // GridView expects its children to carry that type.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    public void displayView(TopicDTO item) {

    }
}
