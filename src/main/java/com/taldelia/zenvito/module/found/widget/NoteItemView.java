/*
 * A full-width card for one note, showing its thumbnail, title, a "date | 勘路者 author | 浏览 visits |
 * 赞 likes" line, a like icon and a recommended badge. displayView binds the card to a position in
 * a shared note list. The share, comment and like buttons and the card click all read that list
 * and index, so displayView must run before any click. Liking sends a request and, when the
 * response arrives, updates the NoteBean in the list and refreshes the icon and text only if the
 * card still shows that same bean. show from IBindView is empty, so this card is filled only
 * through displayView.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTNoteLikeRequest;
import com.zenvito.api.frontend.response.FTNoteLikeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.IBindView;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.module.found.activity.FoundDetailActivity;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.umeng.socialize.media.UMImage;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NoteItemView extends LinearLayout implements IBindView<NoteBean> {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_share)
    ImageView itemShare;
    @BindView(R.id.item_comment)
    ImageView itemComment;
    @BindView(R.id.item_like)
    ImageView itemLike;
    @BindView(R.id.item_btnContent)
    RelativeLayout itemBtnContent;
    @BindView(R.id.item_tvContent)
    TextView itemTvContent;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;

    private Context mContext;
    /**
     * The list is held by reference, so like counts changed here are visible to everything else
     * that shares the list.
     */
    private List<NoteBean> noteDTOs;
    private AppShareDialog appShareDialog;
    private int positionIndex;

    public NoteItemView(Context context) {
        this(context, null);
    }

    public NoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext)
                .inflate(R.layout.view_note_item, this);
        ButterKnife.bind(this, this);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Sets the thumbnail height to 216/375 of the screen width, multiplying before dividing.
        // For example, 1080 * 216 / 375 = 622.08, which becomes 622.
        params.height = MyApplication.screenWidth * 216 / 375;
    }

    public NoteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Intentionally empty. Nothing is drawn through this method.
     */
    @Override
    public void show(NoteBean t) {
    }

    public void displayView(final List<NoteBean> noteDTOs, final int positionIndex) {
        this.noteDTOs = noteDTOs;
        this.positionIndex = positionIndex;
        // Drops any dialog built for the previously bound note, so the next share describes the
        // current one.
        this.appShareDialog = null;
        ImageLoadUtil.setImageResource(mContext, noteDTOs.get(positionIndex).getThumbImg(), image, R.drawable.background_3);
        itemTitle.setText(noteDTOs.get(this.positionIndex).getTitle());

        String visCount = StringUtils.visNumFormat(noteDTOs.get(this.positionIndex).getVisitNum());
        // Dates are shown as yyyy-MM-dd.
        String timeStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(noteDTOs.get(this.positionIndex).getCreateTime());
        String author = noteDTOs.get(this.positionIndex).getAuthor();
        itemTvContent.setText(String.format("%s | 勘路者 %s | 浏览 %s | 赞 %s", timeStr, author, visCount, String.valueOf(noteDTOs.get(this.positionIndex).getLikeNum())));
        int likePic = noteDTOs.get(this.positionIndex).getLike() ? R.drawable.icon_like_selected : R.drawable.icon_like;
        itemLike.setImageResource(likePic);
        // The badge shows only when isRecommend is exactly 1. The card click then opens the detail
        // page with the whole list and the position.
        ivRecommend.setVisibility(noteDTOs.get(this.positionIndex).getIsRecommend() == 1 ? VISIBLE : GONE);
        // 启动攻略详情页面
        this.setOnClickListener(v -> FoundDetailActivity.startInstance(mContext, noteDTOs, positionIndex));

    }

    @OnClick({R.id.item_share, R.id.item_comment, R.id.item_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_share:
                // 分享
                getAppShareDialog().show();
                break;
            case R.id.item_comment:
                // 评论
                CommentActivity.startInstance(mContext, 3,
                        noteDTOs.get(positionIndex).getNid(),
                        noteDTOs.get(positionIndex).getTitle(), false);
                break;
            case R.id.item_like:
                // 点赞
                postFoundLike();
                break;
        }
    }

    /**
     * Built from the note current at the first share after each displayView call; displayView
     * drops the previous dialog.
     */
    private AppShareDialog getAppShareDialog() {
        // The share link is SHARE_FOUND_URL followed directly by the note's nid. The description
        // is "勘路者:", the author, a newline, then the note's description.
        if (appShareDialog == null) {
            appShareDialog = new AppShareDialog(mContext)
                    .setShareParameter(noteDTOs.get(positionIndex).getTitle(),
                            "勘路者:" + noteDTOs.get(positionIndex).getAuthor() + "\n" + noteDTOs.get(positionIndex).getDes(),
                            new UMImage(mContext, noteDTOs.get(positionIndex).getThumbImg()),
                            String.format("%s%s", RequestManager.SHARE_FOUND_URL, noteDTOs.get(positionIndex).getNid())
                    );
        }
        return appShareDialog;
    }

    /**
     * 发现 点赞
     */
    private void postFoundLike() {
        // A note without an nid sends no request.
        if (noteDTOs.get(positionIndex).getNid() == null) return;
        // The bean is captured now, so the callback updates the note that was clicked even if the
        // card is rebound before the reply comes.
        final NoteBean note = noteDTOs.get(positionIndex);
        FTNoteLikeRequest ftNoteLikeRequest = new FTNoteLikeRequest();
        ftNoteLikeRequest.setNid(noteDTOs.get(positionIndex).getNid());

        RequestManager.postFoundlike(ftNoteLikeRequest, new ZenviToCallback<ApiResponse<FTNoteLikeResponse>, FTNoteLikeResponse>() {
            @Override
            public void onResponse(FTNoteLikeResponse response, int statusCode) {
                // With a null response there is no toast, and neither the count nor the icon
                // changes.
                if (response == null) {
                    return;
                }

                Toast.makeText(mContext, response.isLike()
                        ? "点赞成功" : "取消点赞成功", Toast.LENGTH_SHORT).show();
                // The direction comes from the server's reply, not from the local state. A like
                // turns 5 into 6, and an unlike turns 6 into 5.
                int changeNum = note.getLikeNum() +
                        (response.isLike() ? 1 : -1);
                note.setLikeNum(changeNum);
                note.setLike(response.isLike());
                // The bean is always updated. The on-screen views are refreshed only while this
                // card's current position still holds that exact object, so a recycled card never
                // shows another note's result.
                if (noteDTOs.get(positionIndex) != note) {
                    return;
                }
                ImageUtil.changeLikeStateAsGif(mContext,
                        response.isLike(), itemLike);
                // Rebuilds the info line in the same format as displayView, with the new like
                // count.
                itemTvContent.setText(String.format("%s | 勘路者 %s | 浏览 %s | 赞 %s",
                        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(note.getCreateTime()), note.getAuthor(),
                        StringUtils.visNumFormat(note.getVisitNum()), String.valueOf(note.getLikeNum())));

            }
        });
    }
}
