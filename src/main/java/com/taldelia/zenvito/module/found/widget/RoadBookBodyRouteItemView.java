/*
 * A road book list item that shows one route: background image, author avatar, title and a "name |
 * distance km" line. Each constructor inflates the layout and binds the child views. One of two
 * showData overloads then fills them, either from a JSON string parsed into a LocusElementDTO or
 * from a locally saved route bean. The JSON path also sets clicks that open the route detail
 * screen or the author's profile.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RoadBookEditItemRouteBeanDao;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.mine.widget.DownloadRxListener;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemRouteBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class RoadBookBodyRouteItemView extends LinearLayout {
    /**
     * Kept from the constructor for inflation, Glide requests and starting activities from click
     * handlers.
     */
    private Context mContext;

    @BindView(R.id.iv_favourite_image)
    ImageView ivFavouriteImage;
    @BindView(R.id.iv_favourite_recommend)
    ImageView ivFavouriteRecommend;
    @BindView(R.id.tv_favourite_title)
    TextView tvFavouriteTitle;
    @BindView(R.id.tv_favourite_comment)
    TextView tvFavouriteComment;
    @BindView(R.id.riv_favourite_head)
    RoundImageView rivFavouriteHead;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_planRouteIcon)
    ImageView ivPlanRouteIcon;
    @BindView(R.id.pb_downloading)
    ProgressBar pbDownloading;

    public RoadBookBodyRouteItemView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public RoadBookBodyRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public RoadBookBodyRouteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up child ids inside the
     * layout just attached; with attachToRoot true the layout's views become children of this
     * LinearLayout.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_locus, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Parses jsonStr with the shared ObjectMapper and fills the views from the result; getDis()
     * must be non-null because intValue() is called on it.
     */
    public void showData(String jsonStr) {
        LocusElementDTO locusElementDTO = new LocusElementDTO();
        // On an IOException the stack trace is printed and the views keep whatever they showed
        // before.
        try {
            locusElementDTO = ObjectMapperManager.getInstance().getObjectMapper()
                    .readValue(jsonStr, LocusElementDTO.class);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Glide.with(mContext)
                .load(StringUtils.valueOf(locusElementDTO.getBgImg()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.background_3))
                .into(ivFavouriteImage);
        Glide.with(mContext)
                .load(StringUtils.valueOf(locusElementDTO.getUhead()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_head))
                .into(rivFavouriteHead);
        tvFavouriteTitle.setText(locusElementDTO.getTitle());
        // The second line joins the user name, a " | " separator, the distance from
        // kilometreFormat and a "km" suffix; intValue() cuts the distance to a whole number before
        // formatting, so 12.9 is passed on as 12.
        tvFavouriteComment.setText(String.format(Locale.CHINESE, "%s | %skm",
                locusElementDTO.getUname(), StringUtils.kilometreFormat(locusElementDTO.getDis().intValue())));

        // locusElementDTO is reassigned inside the try block, so it is not effectively final and
        // the lambdas below cannot capture it; this copy can.
        LocusElementDTO finalLocusElementDTO = locusElementDTO;
        this.setOnClickListener(v -> RouteInfoActivity.startInstance(mContext, finalLocusElementDTO.getLid(), null, 0,null));
        // The avatar has its own listener, so a tap on it opens the author's profile by uid
        // instead of reaching the item listener that opens the route by lid.
        rivFavouriteHead.setOnClickListener(v -> PersonCenterActivity.startInstance(mContext, finalLocusElementDTO.getUid()));

    }

    /**
     * Looks up locally saved route beans whose Lid equals the entity's content and shows the first
     * match; with no match the views keep their previous contents. This overload sets no click
     * listeners.
     */
    public void showData(RoadBookLocalEditorItemEntity entity) {
        List<RoadBookEditItemRouteBean> list = GreenDaoManager.getInstance().getSession().getRoadBookEditItemRouteBeanDao()
                .queryBuilder().where(RoadBookEditItemRouteBeanDao.Properties.Lid.eq(entity.getContent())).list();
        if (list.size() > 0) {
            RoadBookEditItemRouteBean bean = list.get(0);
            Glide.with(mContext)
                    .load(StringUtils.valueOf(bean.getBgImg()))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.background_3))
                    .into(ivFavouriteImage);
            Glide.with(mContext)
                    .load(StringUtils.valueOf(bean.getUhead()))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_head))
                    .into(rivFavouriteHead);
            tvFavouriteTitle.setText(bean.getTitle());
            tvFavouriteComment.setText(String.format(Locale.CHINESE, "%s | %skm",
                    bean.getUname(), StringUtils.kilometreFormat(bean.getDis().intValue())));
        }
    }

    /**
     * Download state callbacks: downloading shows the progress bar in place of the icon, and
     * success and error both hide the bar and bring the icon back, with a different image for each
     * outcome.
     */
    private DownloadRxListener downloadRxListener = new DownloadRxListener() {
        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void downloading(boolean visible) {
            pbDownloading.setVisibility(VISIBLE);
            ivDownload.setVisibility(GONE);
        }

        @Override
        public void downloadSuccess(boolean visible) {
            ivDownload.setImageResource(R.drawable.item_download);
            pbDownloading.setVisibility(GONE);
            ivDownload.setVisibility(VISIBLE);
        }

        @Override
        public void downError(boolean visible) {
            ivDownload.setImageResource(R.drawable.item_un_download);
            pbDownloading.setVisibility(GONE);
            ivDownload.setVisibility(VISIBLE);
        }
    };
}
