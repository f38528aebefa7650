/*
 * A comment row for a route: avatar, user name, content with an optional coloured "@reply name"
 * prefix, a formatted time and a delete button for the comment's author. displayView fills the
 * views and keeps the comment for the avatar and name clicks, which open the author's profile. The
 * delete button and the row itself pass the comment to the supplied CommentItemInterface.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;

public class RouteCommentItemView extends RelativeLayout {
    @BindView(R.id.headImage)
    RoundImageView headImage;
    @BindView(R.id.uNameTv)
    TextView uNameTv;
    @BindView(R.id.deleteTv)
    TextView deleteTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.commentTimeTv)
    TextView commentTimeTv;

    private Context mContext;
    private CommentBean commentBean;

    public RouteCommentItemView(Context context) {
        this(context, null);
    }

    public RouteCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_route_comment_item, this, true);
        ButterKnife.bind(this, this);
    }

    public RouteCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * All steps run inside one try block, so an exception such as a null field stops filling at
     * that point, leaves later views unchanged and is only logged. The delete button needs both a
     * matching user id and a non-null cii.
     */
    public void displayView(CommentBean comment, CommentItemInterface cii) {
        try {
            commentBean = comment;
            ImageLoadUtil.setImageHeadResource(mContext, comment.getUhead(), headImage);
            uNameTv.setText(comment.getUname());
            String replyUName = "";
            if (!TextUtils.isEmpty(comment.getReplyUname())) {
                // Two trailing spaces separate the prefix from the content. For reply name "rider"
                // the prefix is "@rider  ", eight characters, and the colour span covers indices 0
                // to 8; with no reply name the span runs from 0 to 0 and colours nothing.
                replyUName = "@" + comment.getReplyUname() + "  ";
            }
            SpannableString spannableString = new SpannableString(replyUName + comment.getContent());
            spannableString.setSpan(new ForegroundColorSpan(Common.getColor(mContext, R.color.color_replayName)),
                    0, replyUName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTv.setText(spannableString);
            commentTimeTv.setText(DateUtil.getTextFormatDate(comment.getCreateTime()));

            //是否显示删除按钮
            deleteTv.setVisibility((GreenDaoManager.getUserInfo().getId() == comment.getUid().longValue() && cii != null) ? VISIBLE : GONE);
            deleteTv.setOnClickListener(view -> {
                if (cii != null) {
                    cii.deleteComment(comment);
                }
            });
            // A tap elsewhere on the row passes the comment to clickAtSomeOne; taps on the avatar
            // and the name are taken by their own listeners.
            this.setOnClickListener(view -> {
                if (cii != null) {
                    cii.clickAtSomeOne(comment);
                }
            });
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @OnClick({R.id.headImage, R.id.uNameTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headImage:
            case R.id.uNameTv:
                // commentBean is set by displayView, so these clicks rely on displayView having
                // run first.
                PersonCenterActivity.startInstance(mContext, commentBean.getUid());
                break;
        }
    }
}
