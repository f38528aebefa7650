/*
 * Shows a vertical list of membership cards fetched from the server, lets the user pick one, shows
 * its price and places a prepay order for it. onCreate builds the views, then initData loads the
 * goods into vipList, which the inner adapter reads directly. selectedPosition is shared by the
 * adapter's tap handler, updatePrice and orderPrepay, so one tap on a card decides both the price
 * shown and the goods ordered. Each request shows the loading dialog, and each callback path hides
 * it again.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetGetVIPListRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.response.FTGetGetVIPListResponse;
import com.zenvito.api.frontend.response.FTPrepayResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MemberCenterActivity extends BaseActivity {

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    private RecyclerView rvVipCards;
    private TextView tvPrice;
    private ImageView btnUpgrade;
    /**
     * Filled only by initData. The adapter, updatePrice and orderPrepay all index into this same
     * list.
     */
    private List<FTGetGetVIPListResponse.VIPGoods> vipList = new ArrayList<>();
    private VipCardAdapter adapter;
    /**
     * Not reset when the list is reloaded; only a card tap changes it.
     */
    private int selectedPosition = 0; // 默认选中第一个

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    private void initView() {
        setTitle("会员中心");
        rvVipCards = findViewById(R.id.rv_vip_cards);
        tvPrice = findViewById(R.id.tv_price);
        btnUpgrade = findViewById(R.id.btn_upgrade);

        adapter = new VipCardAdapter();
        rvVipCards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvVipCards.setAdapter(adapter);

        // Ignores taps until the goods list has loaded, since orderPrepay reads vipList at
        // selectedPosition.
        btnUpgrade.setOnClickListener(v -> {
            if (vipList.isEmpty()) {
                return;
            }
            orderPrepay();
        });
    }

    private void initData() {
        showLoadingDialog();
        FTGetGetVIPListRequest request = new FTGetGetVIPListRequest();
        request.setId(9L);
        RequestManager.getVIPLIST(request, new ZenviToCallback<ApiResponse<FTGetGetVIPListResponse>, FTGetGetVIPListResponse>() {
            @Override
            public void onResponse(FTGetGetVIPListResponse response, int id) {
                hideLoadingDialog();
                // A null response or null goods leaves the old list and price untouched. Otherwise
                // the list is replaced whole and the price is refreshed for the current selection.
                if (response != null && response.getGoods() != null) {
                    vipList.clear();
                    vipList.addAll(response.getGoods());
                    adapter.notifyDataSetChanged();
                    updatePrice();
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                hideLoadingDialog();
                // The base callback handles the failure after the dialog is hidden; the list stays
                // as it was.
                super.onFail(e, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
                super.onError(call, e, id);
            }
        });
    }

    // 更新价格展示
    private void updatePrice() {
        // Does nothing on an empty list. Otherwise it shows the selected goods' price as text, for
        // example the second card's price after the user taps that card.
        if (!vipList.isEmpty()) {
            FTGetGetVIPListResponse.VIPGoods selected = vipList.get(selectedPosition);
            tvPrice.setText(selected.getPrice().toString());
        }
    }

    private void orderPrepay() {
        showLoadingDialog();
        FTGetGetVIPListResponse.VIPGoods selected = vipList.get(selectedPosition);
        FTPrepayRequest request = new FTPrepayRequest();
        request.setSgid(selected.getSgid());
        // Orders exactly one unit of the selected goods, with payment type 1 and the sgmid looked
        // up from its sgid.
        request.setCount(1);
        request.setPaymentType(1);
        request.setSgmid(getSgmid(selected.getSgid()));
        RequestManager.orderPrepay(request, new ZenviToCallback<ApiResponse<FTPrepayResponse>, FTPrepayResponse>() {
            @Override
            public void onResponse(FTPrepayResponse response, int id) {
                hideLoadingDialog();
                // Any non-null response counts as success: the button image is swapped and a toast
                // is shown. A null response shows a retry toast instead.
                if (response == null) {
                    Toast.makeText(MemberCenterActivity.this, "请稍后再尝试。", Toast.LENGTH_SHORT).show();
                    return;
                }
                btnUpgrade.setImageResource(R.drawable.yishihuiyuan);
                Toast.makeText(MemberCenterActivity.this, "购买成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(Exception e, int id) {
                hideLoadingDialog();
                super.onFail(e, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Fixed lookup from seven sgid values to sgmid values. For example, 141 gives 513 and 147
     * gives 508, while any sgid not listed gives 0.
     */
    private Long getSgmid(long sgid) {
        if (sgid == 144L) {
            return 514L;
        } else if (sgid == 141L) {
            return 513L;
        } else if (sgid == 142L) {
            return 512L;
        } else if (sgid == 143L) {
            return 511L;
        } else if (sgid == 145L) {
            return 510L;
        } else if (sgid == 146L) {
            return 509L;
        } else if (sgid == 147L) {
            return 508L;
        }
        return 0L;
    }

    /**
     * Binds each card's image and a tap handler. It reads vipList from the outer activity, so it
     * must be notified whenever that list changes.
     */
    private class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vip_card, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FTGetGetVIPListResponse.VIPGoods item = vipList.get(position);

            // 加载会员卡背景图片
            ImageLoadUtil.loadWithOriginal(MemberCenterActivity.this, item.getImg(), holder.ivCardBg);

            // 点击事件：更新选中状态 + 价格
            holder.itemView.setOnClickListener(v -> {
                int oldPos = selectedPosition;
                // Reads the holder's adapter position at tap time rather than the position it was
                // bound with, which can be stale after changes. A holder no longer in the adapter
                // returns NO_POSITION, and the tap is ignored.
                int newPos = holder.getAdapterPosition();
                if (newPos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = newPos;
                // Both the old and the new row are notified so each rebinds. For example, moving
                // from 0 to 2 rebinds rows 0 and 2, and the price then follows row 2.
                notifyItemChanged(oldPos);
                notifyItemChanged(selectedPosition);
                updatePrice();
            });
        }

        @Override
        public int getItemCount() {
            return vipList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCardBg;

            public ViewHolder(View itemView) {
                super(itemView);
                // Caches the card background view so binding does not look it up again.
                ivCardBg = itemView.findViewById(R.id.iv_card_bg);
            }
        }
    }
}
