/*
 * Lists a team's pending applications and lets the user agree to a selected batch. onCreate reads
 * the team id, and initView wires the adapter, the select-all checkbox and the search box.
 * loadData then fetches the applications into allApplications. That list stays the unfiltered
 * source, and filter narrows it into the adapter. The select-all box and the adapter's selection
 * callback feed each other, so the box's listener is detached while the adapter pushes its state.
 * onAgreeClick joins the selected ids into one comma-separated string and sends them with action
 * 1, closing the screen on a non-null response.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.util.StringUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetPendingApplicationsRequest;
import com.zenvito.api.frontend.request.FTHandleApplicationRequest;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.GetPendingApplicationsResponse;
import com.taldelia.zenvito.module.team.model.SuccessResponse;
import com.taldelia.zenvito.module.team.model.TeamApplicationDto;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.ApplyListAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class ApplyListActivity extends BaseActivity {

    @BindView(R.id.rv_apply)
    RecyclerView rvApply;

    @BindView(R.id.cb_all)
    CheckBox cbAll;

    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Holds -1 when the activity was started without a team id, and loadData then does nothing.
     */
    private Long teamId;
    private ApplyListAdapter adapter;
    /**
     * The full, unfiltered list. The server result replaces it wholesale, and filter always
     * searches this list, not what the adapter currently shows.
     */
    private List<TeamApplicationDto> allApplications = new ArrayList<>();
    /**
     * Kept in a field so the selection callback can reattach this exact listener after muting the
     * checkbox.
     */
    private CompoundButton.OnCheckedChangeListener allCheckedListener;

    public static void start(Context context,Long teamId) {
        Intent intent = new Intent(context, ApplyListActivity.class);
        intent.putExtra("team_id",teamId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getLongExtra("team_id", -1);
        initView();
        loadData();
    }

    private void initView() {

        setTitle("申请列表");
        adapter = new ApplyListAdapter();

        rvApply.setLayoutManager(RecyclerView.Layout.LINEAR);
        rvApply.setAdapter(adapter);

        // 保存监听器引用，方便后续重新绑定
        allCheckedListener = (buttonView, isChecked) -> adapter.selectAll(isChecked);
        cbAll.setOnCheckedChangeListener(allCheckedListener);

        // Without muting, setChecked would fire allCheckedListener and call selectAll. For
        // example, unchecking one item while all are selected reports isAll false, and
        // selectAll(false) would then clear every other selection.
        adapter.setOnSelectionChangedListener((isAll, count) -> {
            // 临时移除监听器，更新状态后再重新设置
            cbAll.setOnCheckedChangeListener(null);
            cbAll.setChecked(isAll);
            cbAll.setOnCheckedChangeListener(allCheckedListener);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included. An empty keyword matches every item,
                // because any string contains the empty string, so clearing the box restores the
                // full list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void filter(String keyword) {
        List<TeamApplicationDto> filtered = new ArrayList<>();
        for (TeamApplicationDto item : allApplications) {
            // The name match ignores case, while the uid match is a plain substring of its decimal
            // form. For example, keyword 12 matches uid 51234.
            if (item.getApplicantName().toLowerCase().contains(keyword.toLowerCase())
                    || String.valueOf(item.getApplicantUid()).contains(keyword)) {
                filtered.add(item);
            }
        }
        adapter.diffUpdate(filtered);
    }

    private void loadData() {
        // With no team id, nothing is requested and the list stays empty.
        if (teamId == -1) return;
        FTGetPendingApplicationsRequest request = new FTGetPendingApplicationsRequest();
        request.setTeamId(teamId);
        showLoadingDialog();
        RequestManager.getPendingApplications(request, new ZenviToCallback<ApiResponse<GetPendingApplicationsResponse>, GetPendingApplicationsResponse>() {
            @Override
            public void onResponse(GetPendingApplicationsResponse response, int id) {
                hideLoadingDialog();
                // A null response or a null list leaves the previous data and the adapter
                // untouched.
                if (response != null && response.getApplications() != null) {
                    // The adapter gets the whole server list; filter is not rerun here.
                    allApplications = response.getApplications();
                    adapter.diffUpdate(allApplications);
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                hideLoadingDialog();
                super.onFail(e, id);
            }
        });
    }

    @OnClick(R.id.btn_agree)
    void onAgreeClick() {
        Set<Long> selectedIds = adapter.getSelectedIds();
        // Nothing is sent while no application is selected.
        if (selectedIds.isEmpty()) {
            showToast("请选择要同意的申请");
            return;
        }

        showLoadingDialog();
        //后端处理
        StringBuilder applicationIds = new StringBuilder();
        // For example, ids {3, 8, 15} become "3,8,15", in whatever order the Set iterates. The
        // comma goes before every id except the first.
        for (Long id : selectedIds) {
            if (applicationIds.length() > 0) {
                applicationIds.append(",");
            }
            applicationIds.append(id);
        }
        FTHandleApplicationRequest request = new FTHandleApplicationRequest();
        request.setApplicationId(applicationIds.toString());
        // Action 1 is sent for the agree button.
        request.setAction(1);
        RequestManager.handleApplication(request, new ZenviToCallback<ApiResponse<SuccessResponse>,SuccessResponse>(){

            @Override
            public void onResponse(SuccessResponse response, int id) {
                hideLoadingDialog();
                // A failed request arrives here as null after onFail has told the user.
                if (response == null) return;
                // A blank server message falls back to the generic all-agreed toast.
                if (StringUtils.isBlank(response.getMessage())){
                    showToast("已全部同意入队");
                }else {
                    showToast(response.getMessage());
                }
                // Closes the screen after any non-null response, whether or not a message came
                // back.
                finish();;
            }

            @Override
            public void onFail(Exception e, int id) {
                hideLoadingDialog();
                super.onFail(e, id);
            }

            // Network-level errors come through onError rather than onFail, so the loading dialog
            // is hidden on both paths.
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
                super.onError(call, e, id);
            }
        });
    }
}
