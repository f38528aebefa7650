/*
 * Shows the user's saved locations as a selectable single-column list, loaded from the local
 * GreenDao database as either created locations or collected ones. initView inflates and binds the
 * list and turns off pull refresh, and a caller then fills the list through one of the two
 * loaders. Each loader builds a fresh adapter, queries the entities, and wires a click handler.
 * That handler toggles the adapter's per-position selection and reports the entity to the
 * listener. canSelect blocks only new selections, so deselecting is always allowed.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.MyCollectionLocationEntityDao;
import com.taldelia.zenvito.database.MyCreatLocationEntityDao;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.module.route.ui.adapter.SelectLocationAdapter;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.List;

public class SelectLocationView extends LinearLayout {
    @BindView(R.id.lrecycleview)
    LRecyclerView lrecycleview;
    private Context mContext;
    private final int PAGE_LIMIT = 10;

    OnSelectChangedClickLitener selectChangedClickLitener;
    /**
     * Read on each tap that would add a selection; when false, such taps are refused with a toast.
     */
    boolean canSelect = true;

    public SelectLocationView(Context context) {
        this(context, null);
    }

    public SelectLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SelectLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_collect_vp_item, this);
        ButterKnife.bind(this, this);
        // Four spans with every item spanning all four, so the grid shows one item per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 4;
            }
        });
        lrecycleview.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh is disabled; the list is filled only by the loader methods.
        lrecycleview.setPullRefreshEnabled(false);
    }

    /**
     * Each call creates a new adapter, so any earlier selection state is dropped with the old one.
     */
    public void getMyCreatLSTPointDTO() {
        SelectLocationAdapter selectLocationAdapter = new SelectLocationAdapter(mContext);
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();

        // Loads only rows whose Uid matches the logged-in user's id, newest CreateTime first;
        // greenDAO's list() runs the query synchronously on the calling thread.
        final List<MyCreatLocationEntity> myCreatLocationEntities = greenDaoManager.getSession().getMyCreateLocationEntityDao().queryBuilder().where(MyCreatLocationEntityDao.Properties.Uid.eq(GreenDaoManager.getUserInfo().getId())).orderDesc(MyCreatLocationEntityDao.Properties.CreateTime).list();

        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(selectLocationAdapter);
        recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes both isSelected and the queried list, which the adapter also
                // receives, so rows and entities line up.
                if (!selectLocationAdapter.isSelected.get(position)) {
                    // A refused tap returns before any state changes.
                    if (!isCanSelect()) {
                        ToastUtil.showToast("超过可选择总数");
                        return;
                    }
                    Logger.d("onItemClick-----------1");
                    selectLocationAdapter.isSelected.put(position, true);
                    Logger.d("onItemClick-----------2");
                    // Redraws only the tapped row so its check mark follows the map.
                    selectLocationAdapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------3");
                    if (selectChangedClickLitener != null) {
                        // The listener receives the entity object itself, taken from the same list
                        // the adapter displays.
                        selectChangedClickLitener.onAddSelect(myCreatLocationEntities.get(position));
                    }
                    Logger.d("onItemClick-----------4");
                } else {
                    Logger.d("onItemClick-----------5");
                    //手动添加，需要在notifyChanged()通知更改
                    selectLocationAdapter.isSelected.put(position, false);
                    Logger.d("onItemClick-----------6");
                    selectLocationAdapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------7");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onRemoveSelect(myCreatLocationEntities.get(position));
                    }
                    Logger.d("onItemClick-----------8");
                }
            }
        });
        lrecycleview.setAdapter(recyclerViewAdapter);
        // The list captured by the click handler is the one given to the adapter, which keeps
        // click positions and rows aligned.
        selectLocationAdapter.setMyCreatLSTPointDTO(myCreatLocationEntities);
    }

    /**
     * Same flow as getMyCreatLSTPointDTO, but for collected locations.
     */
    public void getMyCollectionLSTPointDTO() {
        SelectLocationAdapter selectLocationAdapter = new SelectLocationAdapter(mContext);
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
        // Collected locations are not filtered by user id and come in ascending SerialNo order.
        final List<MyCollectionLocationEntity> myCollectionLocationEntities = greenDaoManager.getSession().getMyCollectionLocationEntityDao().queryBuilder().orderAsc(MyCollectionLocationEntityDao.Properties.SerialNo).list();

        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(selectLocationAdapter);
        recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!selectLocationAdapter.isSelected.get(position)) {
                    if (!isCanSelect()) {
                        ToastUtil.showToast("超过可选择总数");
                        return;
                    }
                    Logger.d("onItemClick-----------11");
                    selectLocationAdapter.isSelected.put(position, true);
                    Logger.d("onItemClick-----------12");
                    selectLocationAdapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------13");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onAddSelect(myCollectionLocationEntities.get(position));
                    }
                    Logger.d("onItemClick-----------14");
                } else {
                    //手动添加，需要在notifyChanged()通知更改
                    selectLocationAdapter.isSelected.put(position, false);
                    Logger.d("onItemClick-----------15");
                    selectLocationAdapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------16");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onRemoveSelect(myCollectionLocationEntities.get(position));
                    }
                    Logger.d("onItemClick-----------17");
                }
            }
        });
        lrecycleview.setAdapter(recyclerViewAdapter);
        selectLocationAdapter.setMyCollectionLocationEntity(myCollectionLocationEntities);
    }

    public OnSelectChangedClickLitener getSelectChangedClickLitener() {
        return selectChangedClickLitener;
    }

    public void setSelectChangedClickLitener(OnSelectChangedClickLitener selectChangedClickLitener) {
        this.selectChangedClickLitener = selectChangedClickLitener;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
