/*
 * Lets the user mark the cities they have visited. The screen fetches provinces with their cities
 * and flattens them into one list of province-name strings and City objects. That list is shown in
 * a four-column grid in which headings span the full row. A running count of selected cities
 * drives a percentage message, and submit sends the selected city names as one comma-joined
 * string. In skip mode the screen is full screen without a toolbar, and the adapter offers a skip
 * action that closes it.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.FPProvDTO;
import com.zenvito.api.frontend.request.FTFPSelectRequest;
import com.zenvito.api.frontend.response.FTFPSelectResponse;
import com.zenvito.api.frontend.response.FTGetFPCitysResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.map.adapter.HaveComePlaceAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HaveComePlaceActivity extends BaseActivity {
    private static final String IS_SHOW_SKIP = "is_show_skip";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_checkResult)
    TextView tvCheckResult;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    private boolean isShowSkip;

    private HaveComePlaceAdapter adapter;

    /**
     * Flattened data: each province name (a String) comes directly before its City entries, and
     * the grid's span lookup depends on that order.
     */
    private List<Object> cityData;

    /**
     * Both counts are accumulated while flattening the server response; afterwards only
     * selectListener changes selectCitysNum.
     */
    private int citysTotal;

    private int selectCitysNum;

    /**
     * The adapter reports each toggle; the count moves by one either way and the message is
     * recomputed.
     */
    private HaveComePlaceAdapter.ItemSelectListener selectListener = new HaveComePlaceAdapter.ItemSelectListener() {
        @Override
        public void select(boolean select) {
            selectCitysNum += select ? 1 : -1;
            countPercent();
        }

        @Override
        public void clickSkip() {
            finish();
        }
    };

    public static void startInstance(Context context, boolean isShowSkip) {
        Intent intent = new Intent(context, HaveComePlaceActivity.class);
        intent.putExtra(IS_SHOW_SKIP, isShowSkip);
        context.startActivity(intent);
    }

    /**
     * True when the server returned no preselected cities; submitCitys only prompts about an empty
     * selection in that case.
     */
    private boolean currentNumIsZero = false;

    /**
     * Percent is selected / total * 100, for example 3 of 20 gives 15 and the second message. With
     * citysTotal 0 the division gives NaN, every comparison is false, and the last message shows.
     */
    private void countPercent() {
        float percentNum = selectCitysNum / (float) citysTotal;

        percentNum = percentNum * 100;

//        0~10 决定出发旅行已成功一半！
//        10~20 世界那么大，看看就看看！
//        20~30 你的足迹已超越李白！
//        30~100 大神请受我一拜！
        if (percentNum < 10) {
            tvCheckResult.setText("决定出发旅行已成功一半！");
        } else if (percentNum >= 10 && percentNum < 20) {
            tvCheckResult.setText("世界那么大，看看就看看！");
        } else if (percentNum >= 20 && percentNum < 30) {
            tvCheckResult.setText("你的足迹已超越李白！");
        } else {
            tvCheckResult.setText("大神请受我一拜！");
        }
        tvCheckResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skip mode hides the toolbar and shows the screen full screen.
        isShowSkip = getIntent().getBooleanExtra(IS_SHOW_SKIP, false);
        if (isShowSkip) {
            StatusBarUtils.with(this).init();
            Window window = getWindow();
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // initView uses the BindView fields, so binding has to come first.
        bindView();
        initView();

        getCitys();
    }

    private void initView() {
        if (!isShowSkip) {
            toolbar.setNavigationIcon(R.drawable.btn_back);
            toolbarTitle.setText("点亮你的世界");
            toolbar.setTitle("");
        }
        // The toolbar becomes the action bar in both modes; in skip mode it is then only hidden.
        setSupportActionBar(toolbar);
        if (isShowSkip) {
            toolbar.setVisibility(View.GONE);
        }
    }

    private void getCitys() {
        showLoadingDialog();
        RequestManager.getCitys(new ZenviToCallback<ApiResponse<FTGetFPCitysResponse>, FTGetFPCitysResponse>() {
            @Override
            public void onResponse(FTGetFPCitysResponse response, int errorCode) {
                // On a null response cityData stays null, so a later submit does nothing.
                if (response == null) {
                    hideLoadingDialog();
                    return;
                }
                cityData = new ArrayList<>();

                for (FPProvDTO provDTO : response.getContent()) {
                    cityData.add(provDTO.getName());
                    for (FPProvDTO.City city : provDTO.getCitys()) {
                        cityData.add(city);
                        citysTotal++;
                        if (city.isSelect()) {
                            selectCitysNum++;
                        }
                    }
                }

                // Recorded once from the server's preselection, not from later toggles.
                if (selectCitysNum == 0) {
                    currentNumIsZero = true;
                }

                // Adapter position p is read as cityData index p-1, so position 0 and every
                // province name take all 4 columns and each city takes 1; for cityData ["A", c1,
                // c2] positions 0 and 1 span 4, and 2 and 3 span 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(HaveComePlaceActivity.this, 4);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 4;
                        }
                        if (cityData.get(position - 1) instanceof String) {
                            return 4;
                        }
                        return 1;
                    }
                });

                // When the view field is null, the grid is not built, but the loading dialog is
                // still hidden.
                if (recyclerView != null) {
                    adapter = new HaveComePlaceAdapter(HaveComePlaceActivity.this, cityData, selectListener, isShowSkip);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
            }

            @Override
            public void onFail(Exception e, int errorCode) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.actvity_have_come_place;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitCitys();
                break;
        }
    }

    private void submitCitys() {
        // Does nothing until the city list has loaded.
        if (cityData == null) {
            return;
        }

        // Builds names as "a,b," with a trailing comma after each selected city.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");

        for (Object item : cityData) {
            if (item instanceof FPProvDTO.City) {
                FPProvDTO.City city = (FPProvDTO.City) item;
                if (city.isSelect()) {
                    stringBuilder.append(city.getName());
                    stringBuilder.append(",");
                }
            }
        }

        // The prompt appears only when nothing is selected and nothing was preselected. If the
        // user clears earlier selections, an empty string is submitted instead. The negative
        // button closes the screen, and the positive one only closes the dialog.
        if (stringBuilder.length() == 0 && currentNumIsZero) {
            DialogFactory.createBuilder(this)
                    .setMessage("你还没有选择你曾经去过的地方")
                    .setNegativeButton("跳过", (dialog, which) -> {
                        finish();
                    })
                    .setPositiveButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        } else {
            FTFPSelectRequest request = new FTFPSelectRequest();
            request.setCitys(stringBuilder.toString());
            RequestManager.footprintSelect(request, new ZenviToCallback<ApiResponse<FTFPSelectResponse>, FTFPSelectResponse>() {
                @Override
                public void onResponse(FTFPSelectResponse response, int errorCode) {
                    // A null response gives the user no feedback.
                    if (response == null) {
                        return;
                    }
                    Toast.makeText(HaveComePlaceActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Opens the share screen with the image returned for the submission.
                    ShareUserInfoActivity.startInstance(HaveComePlaceActivity.this, response.getShareImg());
                }
            });
        }
    }
}
