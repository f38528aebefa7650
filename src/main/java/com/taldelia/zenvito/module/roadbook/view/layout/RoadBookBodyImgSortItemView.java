/*
 * A square thumbnail for one editor item. The image source and the overlay icons are chosen by the
 * item's type. For types 2 and 3 the URL or path comes from the entity and passes through
 * getFinalUrl. For types 4, 5 and 6, the entity's content is used as a key into a GreenDao table,
 * and the first matching row supplies a Glide image. onMeasure forces the height to equal the
 * measured width, so tiles stay square at any column width.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RbEditItemGoodsDao;
import com.taldelia.zenvito.database.RoadBookEditItemLocationBeanDao;
import com.taldelia.zenvito.database.RoadBookEditItemRouteBeanDao;
import com.taldelia.zenvito.module.roadbook.model.dao.RbEditItemGoods;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemLocationBean;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemRouteBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentImageEntity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.util.List;

public class RoadBookBodyImgSortItemView extends LinearLayout {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    private Context mContext;

    public RoadBookBodyImgSortItemView(Context context) {
        this(context, null);
    }

    public RoadBookBodyImgSortItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_img_sort, this);
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyImgSortItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) takes the spec's size for AT_MOST and EXACTLY, and 0 for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        getMeasuredHeight();

        //高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Both dimensions become EXACTLY the width: a width of 360px makes the children lay out in
        // a 360×360 box.
        heightMeasureSpec = widthMeasureSpec;

        // super measures the children with the square specs and records the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void showData(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity){
        // Type 2: a non-empty local path is preferred over the remote URL, and both overlays are
        // hidden.
        if(roadBookLocalEditorItemEntity.getType()==2){
            RoadbookLocalEditorItemContentImageEntity roadbookPictureEntity=roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity();

            if(TextUtils.isEmpty(roadbookPictureEntity.getLocalPath())){
                ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,roadbookPictureEntity.getUrl(),false),iv_img,R.drawable.icon_explore_default);
            }else{
                ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,roadbookPictureEntity.getLocalPath(),false),iv_img,R.drawable.icon_explore_default);
            }

            iv_video_play.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
        }else if(roadBookLocalEditorItemEntity.getType()==5){
            // Content is matched against Lid, and only the first row is used. With no match,
            // iv_img keeps whatever it showed before, which matters when the view is reused.
            List<RoadBookEditItemRouteBean> list=GreenDaoManager.getInstance().getSession().getRoadBookEditItemRouteBeanDao().queryBuilder().where(RoadBookEditItemRouteBeanDao.Properties.Lid.eq(roadBookLocalEditorItemEntity.getContent())).list();
            if(list.size()>0){
                RoadBookEditItemRouteBean roadBookEditItemRouteBean=list.get(0);


                // valueOf turns the image field into a string for Glide, and background_3 shows
                // while it loads.
                Glide.with(mContext).load(StringUtils.valueOf(roadBookEditItemRouteBean.getBgImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(iv_img);
            }

            iv_video_play.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
        }else if(roadBookLocalEditorItemEntity.getType()==6){
            // Content is matched against Sgid; as above, a missing row leaves the previous image
            // in place.
            List<RbEditItemGoods> list=GreenDaoManager.getInstance().getSession().getRbEditItemGoodsDao().queryBuilder().where(RbEditItemGoodsDao.Properties.Sgid.eq(roadBookLocalEditorItemEntity.getContent())).list();
            if(list.size()>0){
                RbEditItemGoods rbEditItemGoods=list.get(0);


                Glide.with(mContext).load(StringUtils.valueOf(rbEditItemGoods.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(iv_img);
            }

            iv_video_play.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
        }else if(roadBookLocalEditorItemEntity.getType()==4){//地点
            // Content is matched against Pid. This is the only type that shows the location
            // overlay.
            List<RoadBookEditItemLocationBean> list=GreenDaoManager.getInstance().getSession().getRoadBookEditItemLocationBeanDao().queryBuilder().where(RoadBookEditItemLocationBeanDao.Properties.Pid.eq(roadBookLocalEditorItemEntity.getContent())).list();
            if(list.size()>0){
                RoadBookEditItemLocationBean roadBookEditItemLocationBean=list.get(0);


                Glide.with(mContext).load(StringUtils.valueOf(roadBookEditItemLocationBean.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(iv_img);
            }

            iv_video_play.setVisibility(View.GONE);
            iv_location.setVisibility(View.VISIBLE);
        }else if(roadBookLocalEditorItemEntity.getType()==3){
            // Type 3 shows the play overlay and prefers localContent when it is non-empty. Types
            // other than 2 to 6 change nothing, so earlier images and overlays stay.
            iv_video_play.setVisibility(View.VISIBLE);
            iv_location.setVisibility(View.GONE);
            if(TextUtils.isEmpty(roadBookLocalEditorItemEntity.getLocalContent())) {
                ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,roadBookLocalEditorItemEntity.getContent(),false),iv_img,R.drawable.icon_explore_default);
            }else{
                ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,roadBookLocalEditorItemEntity.getLocalContent(),false),iv_img,R.drawable.icon_explore_default);
            }
        }
    }
}
