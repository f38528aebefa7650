/*
 * Shows a header row followed by one row per note comment. The header holds a photo and an
 * optional like line taken from the response object, and each comment row shows the commenter's
 * name, a colon and the content, with the name tinted. setResponseData stores both inputs without
 * signalling a change, so the caller has to refresh the RecyclerView afterwards. The comment at
 * list index i appears at adapter position i + 1.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvito.api.frontend.dto.NoteCommentDTO;
import com.zenvito.api.frontend.response.FTGetNoteCommentListResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class FoundCommentAdapter extends RecyclerView.Adapter {
    private Context mContext;                       //上下文对象

    private final int UPITEMTYPE = 0;               //抬头加载类型
    private final int DOWNITEMTYPE = 1;             //评论加载类型

    private List<NoteCommentDTO> noteCommentDTOList;
    private FTGetNoteCommentListResponse responseData;

    //构造函数
    public FoundCommentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 创建显示的View
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UPITEMTYPE) {
            // Inflated without a parent, so the root element's layout_ attributes are not applied.
            View topView = LayoutInflater.from(mContext).inflate(R.layout.view_found_comment_top, null, false);
            return new TopViewHolder(topView);
        } else {
            View downView = LayoutInflater.from(mContext).inflate(R.layout.view_found_comment_down, null, false);
            return new CommentViewHolder(downView);
        }
    }

    /**
     * 获取显示的view
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            // Until setResponseData has been called, the header binds with nothing filled in.
            if (responseData != null) {
                if (!TextUtils.isEmpty(responseData.getImg()))
                    ImageLoadUtil.setImageResource(mContext, responseData.getImg(), ((TopViewHolder) holder).imageView, R.drawable.background_3);
                // The like bar is only ever switched to visible here; an empty like text leaves it
                // in whatever state the layout or an earlier bind gave it.
                if (!TextUtils.isEmpty(responseData.getLikeInfo())) {
                    ((TopViewHolder) holder).tvLike.setText(responseData.getLikeInfo());
                    ((TopViewHolder) holder).llLike.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Shifts by one for the header, so position 3 reads comment index 2. The separator is
            // a full-width colon.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(noteCommentDTOList.get(position - 1).getUname() + "：" + noteCommentDTOList.get(position - 1).getContent());
            // The colour span covers just the name characters: for the name "Ann" it spans 0 to 3,
            // leaving the colon and the content uncoloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#6286BE")),
                    0, noteCommentDTOList.get(position - 1).getUname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CommentViewHolder) holder).commentTv.setText(spannableStringBuilder);
        }
    }

    /**
     * 获取显示的view的数量
     */
    @Override
    public int getItemCount() {
        // One header row plus the comments, so three comments give 4 rows, and a null list still
        // yields the header alone.
        return noteCommentDTOList != null ? 1 + noteCommentDTOList.size() : 1;
    }

    /**
     * 设置显示数据
     * @param noteCommentDTOList    评论
     * @param responseData          照片 点赞数据
     */
    public void setResponseData(List<NoteCommentDTO> noteCommentDTOList,
                                FTGetNoteCommentListResponse responseData) {
        // Both references are kept as given and no change is signalled.
        this.noteCommentDTOList = noteCommentDTOList;
        this.responseData = responseData;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return UPITEMTYPE;
        } else {
            return DOWNITEMTYPE;
        }
    }

    /**
     * 抬头ViewHolder
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;                //照片控件
        TextView tvLike;                    //点赞详情
        LinearLayout llLike;                //点赞栏

        public TopViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            tvLike = view.findViewById(R.id.tv_like);
            llLike = view.findViewById(R.id.ll_like);
            // Sets the photo height to 215/375 of the screen width, multiplying before dividing to
            // keep precision; a width of 1080 gives 232200 / 375, which integer division cuts to
            // 619.
            imageView.getLayoutParams().height = MyApplication.screenWidth * 215 / 375;
        }
    }

    /**
     * 下方评论View
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView commentTv;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentTv = itemView.findViewById(R.id.commentTv);
        }
    }
}
