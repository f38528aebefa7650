/*
 * A list row that shows one route, taken from either a LocusDto or a RouteBean, with cover and
 * avatar images, title, a summary line, badges and a download control. Each displayView call
 * stores the route id in routeId and counts finished rows in the local download table to pick the
 * download icon. If a download task is already running for that id, it attaches a filtered
 * listener so the row follows that task. Download events pass through listenerFor, which forwards
 * them to the shared downloadRxListener only while routeId still matches. displayView reads
 * canCheck, so setCanCheck must run first for the row click and icon visibility to match check
 * mode.
 */
package com.taldelia.zenvito.module.route.ui.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.mine.widget.DownloadRouteRx;
import com.taldelia.zenvito.module.mine.widget.DownloadRxListener;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.DownRouteUtils;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import cn.drasadex.widget.round.RoundImageView;

import java.util.Locale;
import java.util.Objects;

public class DefaultRouteItemView extends LinearLayout{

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
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * The constructor's context. Images and the avatar click are set up only when it is an
     * Activity that is not finishing, and every screen this row opens is started from it.
     */
    private Context mContext;
    /**
     * True in check mode, where the checkbox replaces the download icon and displayView sets no
     * row click. Only setCanCheck changes it.
     */
    boolean canCheck = false;
    /**
     * The route this row shows. A row is rebound to other routes while downloads run, so each
     * download's events reach it only while it shows that download's route.
     */
    private Long routeId;

    public DefaultRouteItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DefaultRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DefaultRouteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout with this view as the attached root, then binds the annotated fields.
     * Binding must come after inflation because it looks the ids up among the inflated children.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.listview_favourite, this);
        ButterKnife.bind(this, this);
    }

    public void setCanCheck(boolean canCheck){
        this.canCheck = canCheck;
        // The checkbox and the download icon are shown one at a time, never both.
        checkbox.setVisibility(canCheck ? VISIBLE : GONE);
        ivDownload.setVisibility(canCheck ? GONE : VISIBLE);
    }

    public void setChecked(boolean checked){
        // Outside check mode, requests to check the row are ignored.
        if (canCheck)
            checkbox.setChecked(checked);
    }

    /**
     * One listener per row, which listenerFor hands the events both of a new download request and
     * of a task already running. It toggles between the progress bar and the download icon.
     * Progress values are ignored.
     */
    private DownloadRxListener downloadRxListener = new DownloadRxListener() {
        @Override
        public void downloading(boolean isCurrentTask) {
            // While a task runs, the progress bar takes the icon's place; isCurrentTask is not
            // used by any of these handlers.
            pbDownloading.setVisibility(VISIBLE);
            ivDownload.setVisibility(GONE);
        }

        @Override
        public void downloadSuccess(boolean isCurrentTask) {
            // Once the download succeeds, the icon switches to the downloaded drawable, the same
            // one displayView picks when a finished download row exists.
            ivDownload.setImageResource(R.drawable.item_download);
            pbDownloading.setVisibility(GONE);
            ivDownload.setVisibility(VISIBLE);
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void downError(boolean isCurrentTask) {
            // On failure, the icon goes back to the not-downloaded drawable.
            ivDownload.setImageResource(R.drawable.item_un_download);
            pbDownloading.setVisibility(GONE);
            ivDownload.setVisibility(VISIBLE);
        }
    };

    /**
     * Hands downloadRxListener the events of route rId's download while this row shows that route.
     */
    private DownloadRxListener listenerFor(Long rId) {
        // A new wrapper is built on every call, keeping rId and comparing it with routeId only
        // when an event arrives. For example, a row that starts a download for route 5 and is then
        // rebound to route 9 drops the later events for 5, because 5 does not equal 9.
        return new DownloadRxListener() {
            @Override
            public void downloading(boolean isCurrentTask) {
                if (Objects.equals(rId, routeId)) downloadRxListener.downloading(isCurrentTask);
            }

            @Override
            public void downloadSuccess(boolean isCurrentTask) {
                if (Objects.equals(rId, routeId)) downloadRxListener.downloadSuccess(isCurrentTask);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void downError(boolean isCurrentTask) {
                if (Objects.equals(rId, routeId)) downloadRxListener.downError(isCurrentTask);
            }
        };
    }

    /**
     * Any exception thrown partway through is caught and logged, so the row can be left partly
     * updated, still showing data from its previous route.
     */
    public void displayView(LocusDto locusDto) {
        try {
            routeId = locusDto.getId();
            // When this check fails, the images and avatar click from an earlier bind stay in
            // place.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                Glide.with(mContext).load(StringUtils.valueOf(locusDto.getBgImg()))
                        .apply(new RequestOptions().placeholder(R.drawable.background_3)).into(ivFavouriteImage);
                Glide.with(mContext).load(StringUtils.valueOf(locusDto.getUhead()))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_head)).into(rivFavouriteHead);
                rivFavouriteHead.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only another user's avatar opens their profile; a null uid or the
                        // signed-in user's own id does nothing.
                        if (locusDto.getUid() != null && !locusDto.getUid().equals(GreenDaoManager.getUserInfo().getId()))
                            PersonCenterActivity.startInstance(mContext, locusDto.getUid());
                    }
                });
            }
            tvFavouriteTitle.setText(locusDto.getTitle());
            // Builds "name | distance km | 浏览 visits | 赞 likes". intValue() drops any fraction of
            // the distance before it is formatted.
            tvFavouriteComment.setText(String.format(Locale.CHINESE,"%s | %skm | 浏览%s | 赞%d", locusDto.getUname(),
                    StringUtils.kilometreFormat(locusDto.getDis().intValue()),
                    StringUtils.visNumFormat(locusDto.getVisited()), locusDto.getLikeNum()));
            // number of finished downloads of this route
            long count = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder()
                    .where(DownloadTableDao.Properties.RId.eq(locusDto.getId()),
                            DownloadTableDao.Properties.IsDownloadFinish.eq(true))
                    .buildCount().count();
            // Any finished download record for this route id, one or more, gives the downloaded
            // icon; zero gives the not-downloaded one.
            ivDownload.setImageResource(count > 0L ? R.drawable.item_download : R.drawable.item_un_download);
            ivDownload.setOnClickListener((View v) -> {
                // A user who is not logged in is sent to the login screen and no download is
                // requested.
                if (!LoginUtil.isLogin()) {
                    mContext.startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                DownRouteUtils.requestRouteDownloadInfo(mContext, locusDto.getId(), listenerFor(locusDto.getId()));
            });
            
            // Tapping the progress bar acts as a tap on the download icon, so it runs the same
            // login check and download request.
            pbDownloading.setOnClickListener((View v) -> ivDownload.performClick());
            // A running download task for this route id, if any. Attaching the listener lets this
            // row follow it. Without a task, the progress bar is hidden and the icon is shown
            // outside check mode.
            DownloadRouteRx downloadRouteRx = MyApplication.myApplication.getDownloadDisHashMap().get(locusDto.getId());
            // The listener is filtered by id, so a task for this route that keeps running after
            // the row is rebound no longer changes it.
            if (downloadRouteRx != null) {
                downloadRouteRx.addDownloadRxListener(listenerFor(locusDto.getId()));
            } else {
                pbDownloading.setVisibility(GONE);
                // In check mode the icon stays hidden even when no task is running.
                ivDownload.setVisibility(canCheck ? GONE : VISIBLE);
            }
            // The live badge shows only when liveStatus is exactly 1.
            if (locusDto.getLiveStatus() != 1)
                ivLive.setVisibility(GONE);
            else
                ivLive.setVisibility(VISIBLE);
            // Type 2 routes get the plan icon and never the recommend badge. A null isRecommend
            // counts as not recommended.
            ivPlanRouteIcon.setVisibility(locusDto.getType() == 2 ? View.VISIBLE : View.GONE);
            ivFavouriteRecommend.setVisibility(locusDto.getIsRecommend() != null && locusDto.getIsRecommend() == 1 && locusDto.getType() != 2
                    ? VISIBLE : GONE);
            // Check mode sets no row click here, but a click listener from an earlier bind outside
            // check mode is not removed.
            if (!canCheck)
                setOnClickListener((View v) -> RouteInfoActivity.startInstance(mContext, locusDto.getId(), null, locusDto.getLiveStatus(), null));
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }


    /**
     * Same flow as the LocusDto overload, keyed by getSyncId. This overload skips the login check,
     * shows the icon even in check mode when no task runs, and reads the recommend flag as a
     * boolean.
     */
    public void displayView(RouteBean locusDto) {
        try {
            routeId = locusDto.getSyncId();
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                Glide.with(mContext).load(StringUtils.valueOf(locusDto.getImg()))
                        .apply(new RequestOptions().placeholder(R.drawable.background_3)).into(ivFavouriteImage);
                Glide.with(mContext).load(StringUtils.valueOf(locusDto.getUhead()))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_head)).into(rivFavouriteHead);
                rivFavouriteHead.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (locusDto.getUid() != null && !locusDto.getUid().equals(GreenDaoManager.getUserInfo().getId()))
                            PersonCenterActivity.startInstance(mContext, locusDto.getUid());
                    }
                });
            }
            tvFavouriteTitle.setText(locusDto.getTitle());
            // The distance is cast to long before formatting, so any fraction is dropped here too.
            tvFavouriteComment.setText(String.format(Locale.CHINESE,"%s | %skm | 浏览%s | 赞%d", locusDto.getUname(),
                    StringUtils.kilometreFormat((long) locusDto.getDis()), StringUtils.visNumFormat(locusDto.getVisited()),
                    locusDto.getLikeNum()));
            // number of finished downloads of this route
            long count = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder()
                    .where(DownloadTableDao.Properties.RId.eq(locusDto.getSyncId()),
                            DownloadTableDao.Properties.IsDownloadFinish.eq(true))
                    .buildCount().count();
            ivDownload.setImageResource(count > 0L ? R.drawable.item_download : R.drawable.item_un_download);
            // Unlike the LocusDto overload, a tap requests the download without first checking
            // login.
            ivDownload.setOnClickListener((View v) -> DownRouteUtils.requestRouteDownloadInfo(mContext, locusDto.getSyncId(), listenerFor(locusDto.getSyncId())));
            
            pbDownloading.setOnClickListener((View v) -> ivDownload.performClick());
            DownloadRouteRx downloadRouteRx = MyApplication.myApplication.getDownloadDisHashMap().get(locusDto.getSyncId());
            if (downloadRouteRx != null) {
                downloadRouteRx.addDownloadRxListener(listenerFor(locusDto.getSyncId()));
            } else {
                pbDownloading.setVisibility(GONE);
                // The icon is shown whatever canCheck is, so in check mode it can appear next to
                // the checkbox.
                ivDownload.setVisibility(VISIBLE);
            }
            if (locusDto.getLiveStatus() != 1)
                ivLive.setVisibility(GONE);
            else
                ivLive.setVisibility(VISIBLE);
            ivPlanRouteIcon.setVisibility(locusDto.getType() == 2 ? View.VISIBLE : View.GONE);
            // Recommended routes show the badge unless their type is 2.
            ivFavouriteRecommend.setVisibility(locusDto.isRecommend() && locusDto.getType() != 2 ? VISIBLE : GONE);
            if (!canCheck)
                setOnClickListener((View v) -> RouteInfoActivity.startInstance(mContext, locusDto.getSyncId(),
                        null, locusDto.getLiveStatus(), null));
        } catch (Exception e) {
            // Only the exception message is logged; the row keeps whatever was set before the
            // failure.
            Logger.e(e.getMessage());
        }
    }
}
