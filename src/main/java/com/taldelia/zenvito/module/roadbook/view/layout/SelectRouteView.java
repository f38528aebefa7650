/*
 * Lists the user's routes from the local database for selection, in one of two modes. One shows
 * routes created by the current user, newest first; the other shows collected routes in
 * serial-number order. Each loader builds a fresh SelectRouteAdapter and wrapper, installs them on
 * the list and hands the entities to the adapter. Row clicks toggle the adapter's isSelected entry
 * and report the matching entity to the listener. canSelect blocks new selections but not
 * removals. The constructors run initView, so the list and its layout manager exist before either
 * loader is called.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.MyCollectionRouteEntityDao;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.module.roadbook.model.adapter.SelectRouteAdapter;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.List;

public class SelectRouteView extends LinearLayout {

    @BindView(R.id.lrecycleview)
    LRecyclerView lrecycleview;
    private final int PAGE_LIMIT = 10;
    OnSelectChangedClickLitener selectChangedClickLitener;
    /**
     * Starts as true; callers switch it off to refuse further picks while existing ones can still
     * be removed.
     */
    boolean canSelect = true;

    private Context mContext;

    public SelectRouteView(Context context) {
        this(context, null);
    }

    public SelectRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Delegates to the two-argument constructor, so inflation happens only once.
     */
    public SelectRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Inflates view_collect_vp_item and gives the list a vertical linear layout manager. No
     * adapter is set until one of the loaders runs.
     */
    public SelectRouteView initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_collect_vp_item, this);
        ButterKnife.bind(this, this);
        lrecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        return this;
    }

    /**
     * Loads routes whose Uid equals the stored user's id, ordered by CreateTime descending. Each
     * call builds a new adapter and replaces any adapter set by an earlier call.
     */
    public void getMyCreatRouteDTO() {
        SelectRouteAdapter selectRouteAdapter = new SelectRouteAdapter(mContext);

        List<MyCreatRouteEntity> myCreatRouteEntities = GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder().where(MyCreatRouteEntityDao.Properties.Uid
                .eq(GreenDaoManager.getUserInfo().getId())).orderDesc(MyCreatRouteEntityDao.Properties.CreateTime).list();
        LRecyclerViewAdapter mRecyclerViewAdapter = new LRecyclerViewAdapter(selectRouteAdapter);
        // The listener captures myCreatRouteEntities, the same list given to the adapter, so
        // clicked position n reports entity n.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (!selectRouteAdapter.isSelected.get(postion)) {
                    if (!isCanSelect()) {
                        ToastUtil.showToast("超过可选择总数");
                        return;
                    }
                    Logger.d("onItemClick-----------1");
                    selectRouteAdapter.isSelected.put(postion, true);
                    Logger.d("onItemClick-----------2");
                    selectRouteAdapter.notifyItemChanged(postion);
                    Logger.d("onItemClick-----------3");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onAddSelect(myCreatRouteEntities.get(postion));
                    }
                    Logger.d("onItemClick-----------4");
                } else {
                    Logger.d("onItemClick-----------5");
                    selectRouteAdapter.isSelected.put(postion, false);
                    Logger.d("onItemClick-----------6");
                    selectRouteAdapter.notifyItemChanged(postion);
                    Logger.d("onItemClick-----------7");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onRemoveSelect(myCreatRouteEntities.get(postion));
                    }
                    Logger.d("onItemClick-----------8");
                }
            }
        });
        lrecycleview.setAdapter(mRecyclerViewAdapter);
        // The data is handed over after the adapter is attached to the list.
        selectRouteAdapter.setMyCreatRouteDTO(myCreatRouteEntities);
    }

    /**
     * Loads collected routes ordered by SerialNo ascending. Unlike the created-route query, this
     * one has no user filter.
     */
    public void getMyCollectionRouteDTO() {
        SelectRouteAdapter selectRouteAdapter = new SelectRouteAdapter(mContext);

        List<MyCollectionRouteEntity> myCollectionRouteEntities = GreenDaoManager.getSession().getMyCollectionRouteEntityDao().queryBuilder()
                .orderAsc(MyCollectionRouteEntityDao.Properties.SerialNo).list();
        LRecyclerViewAdapter mRecyclerViewAdapter = new LRecyclerViewAdapter(selectRouteAdapter);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Same toggle rules as the created-route list: a new pick is refused with a toast
                // while canSelect is false, and deselecting always goes through.
                if (!selectRouteAdapter.isSelected.get(postion)) {
                    if (!isCanSelect()) {
                        ToastUtil.showToast("超过可选择总数");
                        return;
                    }
                    Logger.d("onItemClick-----------11");
                    selectRouteAdapter.isSelected.put(postion, true);
                    Logger.d("onItemClick-----------12");
                    selectRouteAdapter.notifyItemChanged(postion);
                    Logger.d("onItemClick-----------13");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onAddSelect(myCollectionRouteEntities.get(postion));
                    }
                    Logger.d("onItemClick-----------14");
                } else {
                    selectRouteAdapter.isSelected.put(postion, false);
                    Logger.d("onItemClick-----------15");
                    selectRouteAdapter.notifyItemChanged(postion);
                    Logger.d("onItemClick-----------16");
                    if (selectChangedClickLitener != null) {
                        selectChangedClickLitener.onRemoveSelect(myCollectionRouteEntities.get(postion));
                    }
                    Logger.d("onItemClick-----------17");
                }
            }
        });
        lrecycleview.setAdapter(mRecyclerViewAdapter);
        selectRouteAdapter.setMyCollectionRouteDTO(myCollectionRouteEntities);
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

    /**
     * Only affects later clicks; rows that are already selected stay selected.
     */
    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
