/*
 * Shows one saved route as a list row, with its image, title, time and one of three states
 * (finished, downloading, paused), each with a percentage. displayView binds a DownloadTable
 * record and tags the view with the route id. It then picks the state from the finish flag and
 * from whether the application's download map holds an active DownloadRouteRx for that id. For a
 * paused route, a background scan counts the map and road tile files already on disk. Results go
 * into static PROGRESS_CACHE, shared by every row, and LOADING_IDS keeps it to one scan per route
 * at a time. Download callbacks pass through listenerFor, whose tag check keeps a recycled row
 * from showing another route's progress.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.frontend.dto.TileInfoDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventDownloadFinish;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.ThreadUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements DownloadRxListener so that the wrapper from listenerFor can forward download
 * callbacks straight into this row's own handlers.
 */
public class DownloadItemView extends LinearLayout implements DownloadRxListener {

    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_summary)
    TextView tvFileSize;

    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.ll_unFinish)
    LinearLayout llUnFinish;
    @BindView(R.id.ll_downloading)
    LinearLayout llDownloading;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.ll_progress_group)
    LinearLayout llProgressGroup;
    @BindView(R.id.pb_download)
    ProgressBar pbDownload;

    @BindView(R.id.swipe_layout)
    SwipeMenuLayout swipeLayout;
    @BindView(R.id.im_delete)
    ImageView btnDelete;
    @BindView(R.id.item_content)
    View item_content;

    private DownloadTable entity;

    /**
     * A single static formatter shared by every row, giving timestamps as year-month-day
     * hour:minute:second.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

    // 全局静态 Map 缓存路书进度。Key=routeId, Value=进度百分比
    private static final Map<Long, Integer> PROGRESS_CACHE = new ConcurrentHashMap<>();
    // 记录当前正在计算扫描的任务，防止快速滑动导致 Item 复用时触发海量 IO 线程
    private static final Set<Long> LOADING_IDS = new HashSet<>();

    public DownloadItemView(Context context) {
        this(context, null);
    }

    public DownloadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before initView, because inflation reads mContext.
        this.mContext = context;
        initView();
    }

    public DownloadItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_download_item, this);
        // Runs after inflation, so that every bound id already exists among this view's children.
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and forces the row to the full screen width and 80dp high.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(MyApplication.screenWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(80.0F), MeasureSpec.EXACTLY)
        );
    }

    public void displayView(DownloadTable entity) {
        try {
            if (swipeLayout != null) {
                // A recycled row may still have its swipe menu open from the route it showed
                // before.
                swipeLayout.smoothClose();
            }

            this.entity = entity;
            // The tag key R.id.iv_route holds the route id that listenerFor and the scan's
            // onSuccess compare against, so it is set before any listener or scan starts.
            setTag(R.id.iv_route, entity.getRId());

            // --- UI 基础渲染 ---
            ImageLoadUtil.setImageResource(mContext, entity.getImg(), ivRoute);
            tvTitle.setText(entity.getTitle());
            tvTime.setText(SDF.format(entity.getTime()));

            // A non-null entry means a download for this route is running now.
            DownloadRouteRx rx = MyApplication.myApplication.getDownloadDisHashMap().get(entity.getRId());

            // --- 状态分配与进度获取策略 ---
            if (entity.getIsDownloadFinish()) {
                // The finish flag is checked first, so a finished record shows as finished even if
                // the map still holds a downloader for it.
                showState(true, false, false);
                PROGRESS_CACHE.put(entity.getRId(), 100); // 已完成，放入满进度缓存
            } else if (rx != null) {
                // 正在下载，注册监听以接收真实进度
                showState(false, true, false);
                rx.addDownloadRxListener(listenerFor(entity.getRId()));
            } else {
                // 已暂停。先显示缓存进度，再异步扫描
                showState(false, false, true);
                setStaticProgressAsync(entity);
            }

            initEvent();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // Forwards callbacks to this row only while it still shows the given route; otherwise only the cache is updated.
    private DownloadRxListener listenerFor(final long rId) {
        return new DownloadRxListener() {
            // The cast unboxes the tag, so this compares values rather than Long references.
            private boolean bound() {
                Object tag = getTag(R.id.iv_route);
                return tag instanceof Long && (Long) tag == rId;
            }

            @Override
            public void downloading(boolean isDownloading) {
                if (bound()) DownloadItemView.this.downloading(isDownloading);
            }

            @Override
            public void onProgress(int progress) {
                // While the row shows another route, progress is still cached, so the next bind of
                // this route shows the latest value.
                if (bound()) DownloadItemView.this.onProgress(progress);
                else PROGRESS_CACHE.put(rId, progress);
            }

            @Override
            public void downloadSuccess(boolean success) {
                if (bound()) DownloadItemView.this.downloadSuccess(success);
                else PROGRESS_CACHE.put(rId, 100);
            }

            @Override
            public void downError(boolean isError) {
                if (bound()) DownloadItemView.this.downError(isError);
            }
        };
    }

    // 异步扫描静态进度，带缓存和去重校验
    private void setStaticProgressAsync(DownloadTable entity) {
        final long rId = entity.getRId();

        // 如果有缓存直接渲染，防闪烁
        Integer cachedProgress = PROGRESS_CACHE.get(rId);
        // Showing the cached value, or 0, right away keeps a reused row from briefly showing the
        // previous route's number.
        if (cachedProgress != null) {
            updateUIProgress(cachedProgress);
        } else {
            updateUIProgress(0); // 默认重置
        }

        // 如果已经有同个ID的线程在算了，直接拦截
        synchronized (LOADING_IDS) {
            if (LOADING_IDS.contains(rId)) return;
            LOADING_IDS.add(rId);
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                int totalTiles = 0;
                int existingTiles = 0;

                // urlList holds JSON text that is parsed into one TileInfoDTO per entry.
                final List<TileInfoDTO> tiles = ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(entity.getUrlList(), new TypeReference<List<TileInfoDTO>>() {});

                for (TileInfoDTO tileInfoDTO : tiles) {
                    // Each tiles string holds entries of the form "x,y,z" separated by '|'; for
                    // example, "3,5,4|3,6,4" gives two tiles.
                    String[] tilesStr = tileInfoDTO.getTiles().split("\\|");
                    for (String tile : tilesStr) {
                        String[] s = tile.split(",");
                        int x = Integer.parseInt(s[0]);
                        int y = Integer.parseInt(s[1]);
                        int z = Integer.parseInt(s[2]);

                        // Each tile needs both a map file and a road file, so 10 tiles with 15
                        // files on disk give 15 * 100 / 20 = 75.
                        totalTiles += 2; // 地图和路网各算一张

                        if (MapUtils.getAMapTileFile(x, y, z).exists()) existingTiles++;
                        if (MapUtils.getAMapRoadTileFile(x, y, z).exists()) existingTiles++;
                    }
                }

                // An empty tile list reports 0 instead of dividing by zero.
                if (totalTiles == 0) return 0;
                // The cast truncates, so 199 of 200 files gives 99; 100 is reached only when every
                // file exists.
                return (int) (existingTiles * 100.0F / totalTiles);
            }

            @Override
            public void onSuccess(Integer result) {
                // 移除加载锁
                synchronized (LOADING_IDS) {
                    // Only this callback removes the id, so another scan of this route can start
                    // only after this one has succeeded.
                    LOADING_IDS.remove(rId);
                }

                // 存入全局缓存
                PROGRESS_CACHE.put(rId, result);

                // 异步返回时，判断当前 View 是否还绑定着这条数据 (防复用错乱)
                Object currentTag = getTag(R.id.iv_route);
                // The row may have been rebound to another route during the scan; in that case
                // only the cache is updated.
                if (currentTag instanceof Long && (Long) currentTag == rId) {
                    updateUIProgress(result);
                }
            }
        });
    }

    /**
     * Listeners are set again on every bind, and the lambdas read the entity field when clicked,
     * so they always act on the route currently shown.
     */
    private void initEvent() {
        btnDelete.setOnClickListener(view -> {
            swipeLayout.smoothClose();
            if (null != leftSwipeOnClickListener) {
                // implement item click of left swipe
                leftSwipeOnClickListener.onLeftSwipeClick(view);
            }
        });

        llUnFinish.setOnClickListener(view -> {
            try {
                List<TileInfoDTO> urlList = ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(entity.getUrlList(), new TypeReference<List<TileInfoDTO>>() {});

                // Starts a new downloader from the parsed tile list and the big-size flag, and
                // attaches the row's guarded listener before starting it.
                new DownloadRouteRx(entity.getRId(), urlList, entity.getIsBigSize())
                        .addDownloadRxListener(listenerFor(entity.getRId()))
                        .start();
                EventBus.post(new EventDownloadFinish());
            } catch (Exception e) {
                // If the tile list cannot be parsed, no download starts and the row stays paused.
                Logger.e(e.getMessage());
            }
        });

        llDownloading.setOnClickListener(view -> {
            DownloadRouteRx tempRx = MyApplication.myApplication.getDownloadDisHashMap().get(entity.getRId());
            if (tempRx != null) {
                // Switches to the paused state first, then stops the downloader found in the
                // application map.
                showState(false, false, true);
                tempRx.stop();
            }
        });

        item_content.setOnClickListener(view -> RouteInfoActivity.startInstance(mContext, entity.getRId(), null, 0, null));
    }

    @Override
    public void downloading(boolean isDownloading) {
        // The flag is not read; any call shows the downloading state.
        showState(false, true, false);
    }

    @Override
    public void onProgress(int progress) {
        // 同步更新全局缓存，防止在滚动时被覆盖成旧值
        PROGRESS_CACHE.put(entity.getRId(), progress);
        updateUIProgress(progress);
    }

    /**
     * The null checks let this run even when the bound views are missing.
     */
    private void updateUIProgress(int progress) {
        if (tvProgress != null) {
            // For example, progress 45 gives "45 %"; the span below covers the '%' at index 3 and
            // shows it at 12dp.
            String text = String.format(Locale.CHINESE, "%d %%", progress);
            SpannableString spannableString = new SpannableString(text);
            int endIdx = text.indexOf("%");
            if (endIdx != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), endIdx, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvProgress.setText(spannableString);
        }
        if (pbDownload != null) {
            pbDownload.setProgress(progress);
        }
    }

    @Override
    public void downloadSuccess(boolean success) {
        // The cache is set to 100 so a reused row shows full progress at once.
        PROGRESS_CACHE.put(entity.getRId(), 100);
        showState(true, false, false);
    }

    @Override
    public void downError(boolean isError) {
        // After an error the row returns to the paused state, where a tap starts a new download.
        showState(false, false, true);
    }

    /**
     * Every call site passes exactly one true flag; the progress group is hidden only in the
     * finished state.
     */
    private void showState(boolean finish, boolean downloading, boolean unFinish) {
        llFinish.setVisibility(finish ? VISIBLE : GONE);
        llDownloading.setVisibility(downloading ? VISIBLE : GONE);
        llUnFinish.setVisibility(unFinish ? VISIBLE : GONE);
        llProgressGroup.setVisibility(finish ? GONE : VISIBLE);
    }

    private LeftSwipeOnClickListener leftSwipeOnClickListener;

    public void setLeftSwipeOnClickListener(LeftSwipeOnClickListener listener) {
        // A null argument is ignored, so the listener set earlier stays in place.
        if (null != listener) {
            this.leftSwipeOnClickListener = listener;
        }
    }

    /**
     * Receives the delete button view after the swipe menu starts closing.
     */
    public interface LeftSwipeOnClickListener {
        void onLeftSwipeClick(View v);
    }

    private Context mContext;
}
