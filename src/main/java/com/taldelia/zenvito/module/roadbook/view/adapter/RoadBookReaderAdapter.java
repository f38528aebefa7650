/*
 * Renders a roadbook body, a JSON array of typed elements, as list rows, then an optional route
 * footer, a topics row, a read-count row and one row per comment. setBody parses the body and
 * collects route elements and image sources, and setCommentDTOList supplies the comments.
 * getItemCount, getItemViewType and onBindViewHolder each work out the same row layout from
 * jsonArray's length and whether locusElementDTOS is empty, so the three must be kept in step when
 * rows are added or moved. A body position's view type is the element's own "type" value, which
 * onCreateViewHolder maps to a matching row view.
 */
package com.taldelia.zenvito.module.roadbook.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.dto.roadbook.IMGElementDTO;
import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.taldelia.zenvito.module.comment.interfaces.CommentItemInterface;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyGoodsItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyLocationItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyLocusFootView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyReadnumAndAddcommView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyRouteItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyVideoItemView;
import com.taldelia.zenvito.module.found.widget.RouteCommentItemView;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyImgItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyTextItemView;
import com.taldelia.zenvito.module.topic.ui.layout.RoadBookReaderTopicItemView;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RoadBookReaderAdapter extends RecyclerView.Adapter {
    /**
     * Trailing-row view types, numbered from 10 so they don't collide with the element type values
     * 1 to 7 handled in onCreateViewHolder.
     */
    final int TYPE_FOOT = 10;
    final int TYPE_READNUM_ADD_COMM = 11;
    final int TYPE_COMM = 12;
    final int TYPE_TOPICS = 13;


    private Context mContext;
    /**
     * Parsed body, where position i is element i; it keeps its earlier value when a new body fails
     * to parse.
     */
    private JSONArray jsonArray = new JSONArray();

    /**
     * Type 5 elements from the body; when this is non-empty an extra footer row sits right after
     * the body and shifts every later row by one.
     */
    private List<LocusElementDTO> locusElementDTOS = new ArrayList<>();
    RoadbookBean roadbookBean = new RoadbookBean();

    private List<CommentBean> commentBeans = new ArrayList<>();
    private CommentItemInterface activityInterface;
    /**
     * Original image sources of the type 2 elements in body order, handed as an array to each
     * image row view.
     */
    List<String> imageSrcList = new ArrayList<>();
    List<TopicDTO> topics= new ArrayList<>();

    public RoadBookReaderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Both references are stored as given; getItemCount reads the comment list's size, and comment
     * rows index into it directly.
     */
    public void setCommentDTOList(List<CommentBean> commentBeans, CommentItemInterface activityInterface) {
        this.commentBeans = commentBeans;
        this.activityInterface = activityInterface;

    }


    /**
     * Parses the body and collects route elements for the footer and image sources for the image
     * viewer. locusElementDTOS and imageSrcList are emptied first, so a second call replaces
     * what an earlier call collected.
     */
    public void setBody(RoadbookBean bean, List<TopicDTO> topics) {
        roadbookBean = bean;
        this.topics=topics;
        try {

            // On invalid JSON the exception is only printed and jsonArray stays as before (empty
            // at first), so the loop below re-collects from the old array.
            jsonArray = new JSONArray(roadbookBean.getBody());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        locusElementDTOS.clear();
        imageSrcList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {

            try {
                // A missing or non-integer "type" throws a JSONException caught below, skipping
                // just that element; a type 5 element that fails mapping is likewise skipped.
                if (jsonArray.getJSONObject(i).getInt("type") == 5) {
                    try {
                        locusElementDTOS.add(ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonArray.getString(i), LocusElementDTO.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Only the original source of an image element is kept; the rest of the image DTO
                // is dropped here.
                if (jsonArray.getJSONObject(i).getInt("type") == 2) {
                    try {
                        IMGElementDTO imgElementDTO = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonArray.getString(i), IMGElementDTO.class);
                        imageSrcList.add(imgElementDTO.getOriginal());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default holder, so any view type not listed below, such as an element type of 8, is
        // shown as a text row.
        RecyclerView.ViewHolder mRecyclerHolder = new TextViewHolder(new RoadBookBodyTextItemView(mContext));
        switch (viewType) {
            case 1:
            case 7:
                mRecyclerHolder = new TextViewHolder(new RoadBookBodyTextItemView(mContext));
                break;
            case 2:
                // The image list is copied into an array when the holder is created, so holders
                // made before a later setBody keep the earlier sources.
                mRecyclerHolder = new IMGViewHolder(new RoadBookBodyImgItemView(mContext, imageSrcList.toArray(new String[imageSrcList.size()])));
                break;
            case 3:
                mRecyclerHolder = new VideoViewHolder(new RoadBookBodyVideoItemView(mContext));
                break;
            case 4:
                mRecyclerHolder = new PointViewHolder(new RoadBookBodyLocationItemView(mContext));
                break;
            case 5:
                mRecyclerHolder = new LocusViewHolder(new RoadBookBodyRouteItemView(mContext));
                break;
            case 6:
                mRecyclerHolder = new GoodsViewHolder(new RoadBookBodyGoodsItemView(mContext));
                break;
            case TYPE_FOOT:

                mRecyclerHolder = new LocusFootViewHolder(new RoadBookBodyLocusFootView(mContext));
                break;
            case TYPE_READNUM_ADD_COMM:
                mRecyclerHolder = new RoadBookBodyReadnumAndAddcommViewHolder(new RoadBookBodyReadnumAndAddcommView(mContext));
                break;
            case TYPE_COMM:
                mRecyclerHolder = new CommItemViewHolder(new RouteCommentItemView(mContext));
                break;
            case TYPE_TOPICS:
                mRecyclerHolder = new TopicItemViewHolder(new RoadBookReaderTopicItemView(mContext));
        }
        return mRecyclerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder classes are unrelated, so at most one branch runs; a JSONException from any
        // body lookup is printed and the row is left unbound.
        try {
            // Text rows get the parsed JSON object, while the other body rows below get the
            // element's raw string to parse themselves.
            if (holder instanceof TextViewHolder) {
                ((TextViewHolder) holder).roadBookBodyTextItemView.showData(jsonArray.getJSONObject(position));
            }
            if (holder instanceof IMGViewHolder) {
                ((IMGViewHolder) holder).roadBookBodyImgItemView.showData(jsonArray.getString(position));
            }
            if (holder instanceof VideoViewHolder) {
                ((VideoViewHolder) holder).roadBookBodyVideoItemView.showData(jsonArray.getString(position));
            }
            if (holder instanceof LocusViewHolder) {
                ((LocusViewHolder) holder).roadBookLocusItemView.showData(jsonArray.getString(position));
            }
            if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).roadBookBodyGoodsItemView.showData(jsonArray.getString(position));
            }
            if (holder instanceof PointViewHolder) {
                ((PointViewHolder) holder).roadBookBodyPointItemView.showData(jsonArray.getString(position));
            }
            // The footer receives the whole route list together with the roadbook's title and URL,
            // not a single element.
            if (holder instanceof LocusFootViewHolder) {
                ((LocusFootViewHolder) holder).roadBookBodyLocusFootView.showData(locusElementDTOS, roadbookBean.getTitle(), roadbookBean.getZenvitoUrl());
            }

            // A null read count is shown as 0.
            if (holder instanceof RoadBookBodyReadnumAndAddcommViewHolder) {
                ((RoadBookBodyReadnumAndAddcommViewHolder) holder).roadBookBodyReadnumAndAddcommView.showData((roadbookBean.getReadNum() == null ? 0 : roadbookBean.getReadNum().intValue()),roadbookBean.getRbid());

            }

            if (holder instanceof TopicItemViewHolder) {
                ((TopicItemViewHolder) holder).topicItemView.showData(topics);

            }


            // The comment index is the position minus every row before the comments.
            if (holder instanceof CommItemViewHolder) {
                int index;
                // Example: a 4-element body with routes puts the body at 0-3, footer 4, topics 5,
                // read count 6, so index is 7 and position 7 shows comment 0; without routes index
                // is 6.
                if (locusElementDTOS != null && locusElementDTOS.size() > 0) {
                    index = jsonArray.length() + 3;
                } else {
                    index = jsonArray.length() + 2;
                }


                ((CommItemViewHolder) holder).itemView.displayView(commentBeans.get(position - index), activityInterface);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {

        int type = 1;
        // Positions inside the body take the element's "type"; if reading it fails, type stays 1
        // and the row renders as text.
        if (position < jsonArray.length()) {
            try {
                type = jsonArray.getJSONObject(position).getInt("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            // Rows after the body: optional locus footer, topics, read count, then comments
            int offset = position - jsonArray.length();
            // Example with a 4-element body and routes: position 4 is offset 0 (footer), 5 topics,
            // 6 read count, 7 onward comments; without routes each of these moves up one.
            if (locusElementDTOS != null && locusElementDTOS.size() > 0) {

                switch (offset) {
                    case 0:
                        type = TYPE_FOOT;
                        break;
                    case 1:
                        type = TYPE_TOPICS;
                        break;
                    case 2:
                        type = TYPE_READNUM_ADD_COMM;
                        break;
                    default:
                        type = TYPE_COMM;
                }
            } else {
                switch (offset) {
                    case 0:
                        type = TYPE_TOPICS;
                        break;

                    case 1:
                        type = TYPE_READNUM_ADD_COMM;
                        break;
                    default:
                        type = TYPE_COMM;
                }
            }


        }


        return type;

    }


    @Override
    public int getItemCount() {
        // Must match getItemViewType: body rows plus comments plus three trailing rows with
        // routes, or two without; a 4-element body with 2 comments and routes gives 9.
        if (locusElementDTOS != null && locusElementDTOS.size() > 0) {
            return jsonArray.length() + commentBeans.size() + 3;
        }else
            return jsonArray.length() + commentBeans.size() + 2;
    }


    /**
     * Each holder below keeps a typed reference to its row view by casting, which holds because
     * onCreateViewHolder only pairs a holder with its matching view.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyTextItemView roadBookBodyTextItemView;

        public TextViewHolder(View view) {
            super(view);
            roadBookBodyTextItemView = (RoadBookBodyTextItemView) view;
        }
    }

    class PointViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyLocationItemView roadBookBodyPointItemView;

        public PointViewHolder(View view) {
            super(view);
            roadBookBodyPointItemView = (RoadBookBodyLocationItemView) view;
        }
    }

    class LocusViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyRouteItemView roadBookLocusItemView;

        public LocusViewHolder(View view) {
            super(view);
            roadBookLocusItemView = (RoadBookBodyRouteItemView) view;
        }
    }

    class LocusFootViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyLocusFootView roadBookBodyLocusFootView;

        public LocusFootViewHolder(View view) {
            super(view);
            roadBookBodyLocusFootView = (RoadBookBodyLocusFootView) view;
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyVideoItemView roadBookBodyVideoItemView;

        public VideoViewHolder(View view) {
            super(view);
            roadBookBodyVideoItemView = (RoadBookBodyVideoItemView) view;
        }
    }

    class IMGViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyImgItemView roadBookBodyImgItemView;

        public IMGViewHolder(View view) {
            super(view);
            roadBookBodyImgItemView = (RoadBookBodyImgItemView) view;
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyGoodsItemView roadBookBodyGoodsItemView;

        public GoodsViewHolder(View view) {
            super(view);
            roadBookBodyGoodsItemView = (RoadBookBodyGoodsItemView) view;
        }
    }

    class RoadBookBodyReadnumAndAddcommViewHolder extends RecyclerView.ViewHolder {
        RoadBookBodyReadnumAndAddcommView roadBookBodyReadnumAndAddcommView;

        public RoadBookBodyReadnumAndAddcommViewHolder(View view) {
            super(view);
            roadBookBodyReadnumAndAddcommView = (RoadBookBodyReadnumAndAddcommView) view;
        }
    }

    class TopicItemViewHolder extends RecyclerView.ViewHolder {
        RoadBookReaderTopicItemView topicItemView;

        /**
         * Takes the typed view directly, so no cast is needed.
         */
        public TopicItemViewHolder(RoadBookReaderTopicItemView itemView) {
            super(itemView);
            topicItemView = itemView;
        }
    }

    class CommItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference to the comment row view, used by onBindViewHolder to call displayView.
         */
        private RouteCommentItemView itemView;


        public CommItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RouteCommentItemView) itemView;
        }
    }


}
