/*
 * Shows a team's members in a five-column grid under a member count. Callers go through start,
 * which packs the member list and a captain flag into the Intent. onCreate reads both back, then
 * initView sets up the toolbar, grid and adapter. It turns each Member into a
 * TeamMemberAdapter.TeamMemberDto and hands the list to the adapter along with the id of the user
 * stored by GreenDaoManager.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.TeamMemberAdapter;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.GridSpacingItemDecoration;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 所有队员页面
 */
public class AllMembersActivity extends BaseActivity {

    private static final String KEY_MEMBERS = "key_members";
    private static final String KEY_IS_CAPTAIN = "key_is_captain";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_all_members)
    RecyclerView rvAllMembers;

    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;

    private TeamMemberAdapter adapter;
    private List<Member> members;
    private boolean isCaptain;

    /**
     * The cast to Serializable means the list passed in must itself implement Serializable
     * (ArrayList does); any other list throws ClassCastException here.
     */
    public static void start(Context context, List<Member> members, boolean isCaptain) {
        Intent intent = new Intent(context, AllMembersActivity.class);
        intent.putExtra(KEY_MEMBERS, (Serializable) members);
        intent.putExtra(KEY_IS_CAPTAIN, isCaptain);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_members;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast back to List<Member>. It is null when the extra is missing, and initView
        // treats that as an empty team.
        members = (List<Member>) getIntent().getSerializableExtra(KEY_MEMBERS);
        isCaptain = getIntent().getBooleanExtra(KEY_IS_CAPTAIN, false);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setTitle("所有队员");

        rvAllMembers.setLayoutManager(new GridLayoutManager(this, 5));
        // The column count here must match the 5 given to the GridLayoutManager. The 10dp spacing
        // is turned into pixels by dp2px.
        rvAllMembers.addItemDecoration(new GridSpacingItemDecoration(5, 0, dp2px(10), false));
        adapter = new TeamMemberAdapter();
        rvAllMembers.setAdapter(adapter);

        // 组装数据：仅队员
        List<TeamMemberAdapter.TeamMemberDto> dtoList = new ArrayList<>();
        if (members != null) {
            for (Member m : members) {
                // The ternary's type is int, so a null role is replaced by 0 before unboxing
                // instead of throwing NullPointerException.
                dtoList.add(new TeamMemberAdapter.TeamMemberDto(m.getName(), m.getHead(), m.getRole() == null ? 0 : m.getRole(), m.getUid()));
            }
        }
        // If getUserInfo returns null, getId throws here, so a user must already be stored.
        adapter.setData(dtoList, false, GreenDaoManager.getUserInfo().getId(), false);

        // The count comes from the raw member list. For example, 7 members shows 队员 (7), and a
        // null list shows 队员 (0).
        tvMemberCount.setText(String.format(Locale.getDefault(), "队员 (%d)", members == null ? 0 : members.size()));
    }

    @Override
    public int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }
}
