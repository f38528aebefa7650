/*
 * Feeds a RecyclerView with a topic page: a head row at position 0, then topicItemCount route
 * rows, then one add-comment row, then one row per comment. getItemViewType and getItemCount work
 * out each row's kind and the total from topicItemCount and the size of commentBeans.
 * onBindViewHolder turns a position back into a list index by subtracting the rows ahead of it.
 * Deleting a comment goes through deleteComments, which sends a delete request and, on a non-null
 * response, removes the comment locally and redraws the whole list.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.response.FTDeleteCommentResponse;
import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.found.widget.DotItemView;
import com.taldelia.zenvito.module.found.widget.NoteItemView;
import com.taldelia.zenvito.module.found.widget.RouteCommentItemView;
import com.taldelia.zenvito.module.found.widget.TopicHeadView;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    /**
     * View type numbers returned by getItemViewType and switched on in onCreateViewHolder, so each
     * must stay distinct.
     */
    private final int HEAD_TYPE=0;//头布局
    private final int ITEM_TYPE=1;//主题列表
    private final int ADD_COMMENT_TYPE=2;//添加评论
    public  final int COMMENT_ITEM_TYPE=3;//评论
    private FTGetTopicInfoResponse mResponse;
    private List<LocusDto> locusDtoList;
    private List<MapPointDTO> pointDTOList;
    private List<NoteBean> noteBeans;
    /**
     * Starts empty, so getItemCount and the divider check work before any comments are added.
     */
    private List<CommentBean> commentBeans=new ArrayList<>();
    private Context mContext;
    /**
     * Number of route rows between the head and the add-comment row; it shifts every later
     * position. For example, with 3 routes the add-comment row sits at 4 and the first comment at
     * 5.
     */
    private int topicItemCount;
    private long tid;
    /**
     * The context is used for inflating and creating item views, and tid is passed on to dot rows
     * when they are bound.
     */
    public TopicAdapter(Context context, long tid){
        mContext=context;
        this.tid = tid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case ADD_COMMENT_TYPE:
                // Inflated without a parent, so the root layout params declared in the XML are not
                // applied.
                return new AddCommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_zenvito_add_comment,null,false));
            case HEAD_TYPE:
                return new HeadViewHolder(new TopicHeadView(mContext));
            case ITEM_TYPE:
                return new RouteViewHolder(new DefaultRouteItemView(mContext));
            case COMMENT_ITEM_TYPE:
                return new CommentViewHolder(new RouteCommentItemView(mContext));
        }
        // Unknown view types fall back to a comment holder, so this method always returns a
        // holder.
        return new CommentViewHolder(new RouteCommentItemView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RouteViewHolder){//路径
            RouteViewHolder routeHolder=(RouteViewHolder)viewHolder;
            // Subtracting 1 skips the head row: position 1 reads locusDtoList index 0.
            routeHolder.defaultRouteItemView.displayView(locusDtoList.get(position-1));
        }else if (viewHolder instanceof DotViewHolder){
            DotViewHolder dotHolder=(DotViewHolder)viewHolder;
            dotHolder.dotItemView.loadView(pointDTOList.get(position-1),tid);
        }else if (viewHolder instanceof NoteViewHolder){
            NoteViewHolder noteHolder=(NoteViewHolder)viewHolder;
            // The note view gets the whole list plus the index rather than a single item.
            noteHolder.noteItemView.displayView(noteBeans,position-1);
        }else if (viewHolder instanceof AddCommentViewHolder){
            AddCommentViewHolder addCommentHolder=(AddCommentViewHolder)viewHolder;
            addCommentHolder.ivAddComment.setOnClickListener(v -> {
            });
            // The divider under the plus button shows only when at least one comment exists.
            addCommentHolder.vCommentLine.setVisibility(commentBeans!=null&&commentBeans.size()>0?View.VISIBLE:View.GONE);
        }else if (viewHolder instanceof CommentViewHolder){
            CommentViewHolder commentHolder=(CommentViewHolder)viewHolder;
            // The index drops the head, the add-comment row and the route rows. With
            // topicItemCount 3, position 5 gives 5-2-3=0, the first comment.
            commentHolder.commentItemView.displayView(commentBeans.get(position-2-topicItemCount), new CommentItemInterface() {
                @Override
                public void clickAtSomeOne(CommentBean comments) {

                }

                @Override
                public void deleteComment(CommentBean comment) {
                    deleteComments(comment);
                }
            });
        }
    }

    /**
     * 删除评论
     * @param commentDTO
     */
    private void  deleteComments(CommentBean commentDTO){
        // The request carries only the comment's type and id.
        FTDeleteCommentRequest deleteCommentRequest=new FTDeleteCommentRequest();
        deleteCommentRequest.setType(commentDTO.getType());
        deleteCommentRequest.setId(commentDTO.getId());
        RequestManager.delete(deleteCommentRequest, new ZenviToCallback<ApiResponse<FTDeleteCommentResponse>, FTDeleteCommentResponse>() {
            @Override
            public void onResponse(FTDeleteCommentResponse response, int id) {
                // Only a non-null response counts as success; otherwise the comment stays in the
                // list.
                if (response!=null){
                    Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                    // remove(Object) finds the comment by equals. The full refresh then recomputes
                    // every comment position and the divider visibility.
                    commentBeans.remove(commentDTO);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * With topicItemCount 2: position 0 is the head, 1 and 2 are routes, 3 is add-comment, and 4
     * onward are comments.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return HEAD_TYPE;
        }else if (position<=topicItemCount){
            return ITEM_TYPE;
        }else if (position==topicItemCount+1){
            return ADD_COMMENT_TYPE;
        }else{
            return COMMENT_ITEM_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Head plus add-comment make the fixed 2, so 3 routes and 4 comments give 9 rows.
        return topicItemCount+2+(commentBeans!=null?commentBeans.size():0);
    }
    class HeadViewHolder extends RecyclerView.ViewHolder{
        TopicHeadView topicHeadView;
        public HeadViewHolder(View itemView){
            super(itemView);
            this.topicHeadView=(TopicHeadView)itemView;
        }
    }
    class DotViewHolder extends RecyclerView.ViewHolder{
        private DotItemView dotItemView;
        public DotViewHolder(View itemView){
            super(itemView);
            this.dotItemView=(DotItemView) itemView;
        }
    }
    class RouteViewHolder extends RecyclerView.ViewHolder{
        private DefaultRouteItemView defaultRouteItemView;
        public RouteViewHolder(DefaultRouteItemView defaultRouteItemView){
            super(defaultRouteItemView);
            // Each route row gets full width and a 10dp top margin, set once when the holder is
            // created.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin= DensityUtil.dp2px(10);
            defaultRouteItemView.setLayoutParams(layoutParams);
            this.defaultRouteItemView=defaultRouteItemView;
        }
    }
    class NoteViewHolder extends RecyclerView.ViewHolder{
        private NoteItemView noteItemView;
        public NoteViewHolder(NoteItemView noteItemView){
            super(noteItemView);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin=DensityUtil.dp2px(10);
            noteItemView.setLayoutParams(layoutParams);
            this.noteItemView=noteItemView;
        }
    }
    class CommentViewHolder extends RecyclerView.ViewHolder{
        RouteCommentItemView commentItemView;
        public CommentViewHolder(RouteCommentItemView itemView) {
            super(itemView);
            this.commentItemView=itemView;
            // The background is set once at creation, so recycled comment rows keep it without
            // rebinding.
            itemView.setBackgroundColor(Common.getColor(mContext,R.color.color_like_white));
        }
    }

    /**
     * Static with package-visible fields so the generated binding class can assign ivAddComment
     * and vCommentLine.
     */
    public static class AddCommentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_addComment)
        ImageView ivAddComment;//加号布局
        @BindView(R.id.v_comment_line)
        View vCommentLine;

        AddCommentViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields through the generated binding, which throws if either
            // id is missing from the layout.
            ButterKnife.bind(this,itemView);
        }
    }
    public void setTopicDTO(FTGetTopicInfoResponse mResponse){
    }
}
