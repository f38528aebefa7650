/*
 * Lets the user pick up to nine goods from the full goods list in a two-column grid and hands
 * their ids back to the activity that opened it. startInstance opens it for a result. initView
 * wires the grid, a wrapping LRecyclerViewAdapter and pull-to-refresh, then loads the list. Taps
 * toggle a per-position flag in the adapter and add or remove the item in selectGoods, and the
 * confirm button's label tracks the count. Confirming stores each pick as an RbEditItemGoods row
 * and returns their sgid values.
 */
package com.taldelia.zenvito.module.store.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.GoodsDTO;
import com.zenvito.api.frontend.request.FTGetAllGoodsRequest;
import com.zenvito.api.frontend.response.FTGetAllGoodsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.roadbook.model.adapter.SelectStoreAdapter;
import com.taldelia.zenvito.module.roadbook.model.dao.RbEditItemGoods;
import com.taldelia.zenvito.module.store.widget.StoreGroupRecItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lrecycleview)
    LRecyclerView lrecycleview;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    SelectStoreAdapter adapter;
    /**
     * goodsDTOS is the list the adapter shows and is replaced by each server answer; selectGoods
     * holds the picked items in tap order.
     */
    private List<GoodsDTO> goodsDTOS = new ArrayList<>();
    private List<GoodsDTO> selectGoods = new ArrayList<>();

    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, SelectGoodsActivity.class);
        // Request code 6 is what the caller sees in onActivityResult for this screen's answer.
        activity.startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("选择商品");
        right_btn.setText("确定");
        setSupportActionBar(toolbar);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        lrecycleview.setLayoutManager(layoutManager);
        lrecycleview.addItemDecoration(new StoreGroupRecItemDecoration());
        adapter = new SelectStoreAdapter(this);
        adapter.setCanCheck(true);
        adapter.setGoodsDTOS(goodsDTOS);
        mRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // The listener sits on the wrapper, and its position is used directly as the index into
        // goodsDTOS and the adapter's isSelected flags.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (!adapter.isSelected.get(position)) {
                    // The check runs before adding, so with 8 picked a ninth is still allowed and
                    // with 9 picked a tenth is refused, which caps the picks at nine.
                    if (selectGoods.size() > 8) {
                        ToastUtil.showToast("超过可选择总数");
                        return;
                    }
                    Logger.d("onItemClick-----------11");
                    adapter.isSelected.put(position, true);
                    Logger.d("onItemClick-----------12");
                    adapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------13");
                    selectGoods.add(goodsDTOS.get(position));
                    Logger.d("onItemClick-----------14");
                } else {
                    adapter.isSelected.put(position, false);
                    Logger.d("onItemClick-----------15");
                    adapter.notifyItemChanged(position);
                    Logger.d("onItemClick-----------16");
                    // remove(Object) drops the first element equal to this item, so the flag and
                    // the list stay in step only if each item appears once.
                    selectGoods.remove(goodsDTOS.get(position));
                    Logger.d("onItemClick-----------17");
                }
                // The label shows the current count, e.g. 确定(3) after three picks.
                right_btn.setText(String.format("确定(%d)", selectGoods.size()));
            }
        });
        lrecycleview.setAdapter(mRecyclerViewAdapter);
        lrecycleview.setLoadMoreEnabled(false);
        lrecycleview.setOnRefreshListener(this::getAllGoods);
        // getAllGoods must run after mRecyclerViewAdapter is built, since it calls
        // notifyDataSetChanged on it.
        getAllGoods();
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_btn) {
            List<RbEditItemGoods> rbEditItemGoods = new ArrayList<>();
            // sgids follows selectGoods, so the ids come back in the order the items were picked.
            long[] sgids = new long[selectGoods.size()];
            for (int i = 0; i < selectGoods.size(); i++) {
                sgids[i] = selectGoods.get(i).getSgid();
                rbEditItemGoods.add(new RbEditItemGoods(selectGoods.get(i)));
            }

            GreenDaoManager.getInstance();
            // All rows go in one transaction, and a row whose key already exists is replaced
            // rather than duplicated.
            GreenDaoManager.getSession().getRbEditItemGoodsDao().insertOrReplaceInTx(rbEditItemGoods);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the ids under the key SelectDate from the result extras.
            bundle.putLongArray("SelectDate", sgids);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    private void getAllGoods() {
        // Clearing empties the list the adapter currently holds, so the grid is blank while the
        // request runs.
        goodsDTOS.clear();
        // The new list comes with nothing picked, so the picks of the list before go too.
        selectGoods.clear();
        right_btn.setText("确定");
        mRecyclerViewAdapter.notifyDataSetChanged();
        FTGetAllGoodsRequest request = new FTGetAllGoodsRequest();
        RequestManager.getAllGoods(request, new ZenviToCallback<ApiResponse<FTGetAllGoodsResponse>, FTGetAllGoodsResponse>() {
            @Override
            public void onResponse(FTGetAllGoodsResponse response, int id) {
                // A null answer leaves the grid empty, since it was cleared before the request.
                if (response == null) return;
                // The server list replaces the field rather than filling it, so the adapter is
                // handed the new list again.
                goodsDTOS = response.getContent();
                adapter.setGoodsDTOS(goodsDTOS);
                mRecyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onComplete() {
                // Runs after an answer and after a failure alike, so either ends the refresh.
                lrecycleview.refreshComplete(100);
            }
        });
    }
}
