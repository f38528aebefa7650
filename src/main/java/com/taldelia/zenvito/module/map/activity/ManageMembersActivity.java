/*
 * Shows the team member list passed in the "team_member_list" extra and lets the user filter it,
 * dial a member, remove a member or hand over leadership. initData builds the RecyclerView with
 * MemberListAdapter and an ItemTouchHelper, and the adapter reports taps back through the
 * AuthorizeClickListener methods implemented here. memberList is the shared state: the search box
 * filters it into searchList, and both the transfer-mode check and the transfer request read each
 * member's checked flag from it. Removal and transfer each send a request through RequestManager
 * and close the screen in the response callback.
 */
package com.taldelia.zenvito.module.map.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamRemoveMemberRequest;
import com.zenvito.api.frontend.request.FTTeamTransferLeadershipRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTeamMemberRemove;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.adapter.ItemDecoration;
import com.taldelia.zenvito.module.map.adapter.MemberItemTouchCallback;
import com.taldelia.zenvito.module.map.adapter.MemberListAdapter;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;

/**
 * 管理队伍成员的activity
 */
public class ManageMembersActivity extends BaseActivity implements MemberListAdapter.AuthorizeClickListener {

    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.tv_remove)
    TextView remove;
    @BindView(R.id.tv_authorize)
    TextView authorize;
    @BindView(R.id.rv_team_members)
    RecyclerView teamMembersRecycleView;
    @BindView(R.id.btn_confirm)
    Button confirm;

    /**
     * Comes from the intent extra and may be null when the extra is absent, so every reader here
     * checks for null first; the adapter is built on the same list.
     */
    private ArrayList<Member> memberList;
    /**
     * Reused buffer for filter results: it is cleared at the start of each search, so the adapter
     * may be holding this very list while it is refilled.
     */
    private ArrayList<Member> searchList = new ArrayList<>();
    private MemberListAdapter mAdapter;

    /**
     * Switches between leadership-transfer mode and plain member management. On entering transfer
     * mode the confirm button's look is rebuilt from any member still checked in memberList, so a
     * selection made earlier shows as ready again.
     */
    @Override
    public void onAuthorizeClick(boolean authorize) {
        if (authorize) {
            setTitle("移交领队");
            confirm.setVisibility(View.VISIBLE);
            boolean isChecked = false;
            if (memberList != null) {
                for (Member member : memberList) {
                    if (member.isChecked()) {
                        isChecked = true;
                        break;
                    }
                }
            }
            updateConfirmButtonState(isChecked);
        } else {
            setTitle("队员管理");
            confirm.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialer with the number filled in (ACTION_DIAL places no call by itself); a null or
     * empty number does nothing.
     */
    @Override
    public void onPhoneClick(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app handles the intent, and
                // startActivity would then throw, so the number is shown in a dialog instead.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                } else {
                    final Dialog dialog = new Dialog(this);
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_phone_tip, null);
                    ((TextView)view.findViewById(R.id.tv_msg)).setText(StringUtils.phoneFormat(phoneNum));
                    dialog.setContentView(view);
                    view.findViewById(R.id.btn_back).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    dialog.show();
                    // Sized after show() so the dialog's window attributes are set on the window
                    // that is actually displayed.
                    setDialogSize(dialog.getWindow(), null, null);
                }
            } catch (Exception e) {
                Log.e("test", "ManagerMembersActivity e " + e.toString());
            }
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends the request, and that request's
     * callback dismisses this dialog and closes the screen.
     */
    @Override
    public void onRemoveClick(long teamId, long memberUid, String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_remove_memeber, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("确认将【" + name + "】移除队伍");
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            sendRemoveMemberRequest(teamId, memberUid, dialog);
        });
    }

    /**
     * The adapter passes whether any member is now checked.
     */
    @Override
    public void onMemberChecked(boolean haveChecked) {
        updateConfirmButtonState(haveChecked);
    }

    /**
     * Changes only text colour and background, not enabled state, so the button stays clickable
     * and sendTransferLeadershipRequest checks the selection again itself.
     */
    private void updateConfirmButtonState(boolean memberHaveChecked) {
        if (memberHaveChecked) {
            confirm.setTextColor(Color.parseColor("#101010"));
            confirm.setBackgroundResource(R.drawable.member_list_confirm_f4a93b_500);
        } else {
            confirm.setTextColor(Color.parseColor("#ffffff"));
            confirm.setBackgroundResource(R.drawable.member_list_confirm_b6b6b6_bbbbbb);
        }
    }

    /**
     * Gives the dialog window a transparent background so the layout's own background shows, then
     * sizes it; a null height or width falls back to 200 and 345 before dp2px converts them. Both
     * callers here pass null, so both dialogs get 200 by 345. A null window leaves the dialog
     * untouched.
     */
    public void setDialogSize(Window window, Integer dialogHeight, Integer dialogWidth) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int height = dp2px(dialogHeight != null ?  dialogHeight : 200);
            int width = dp2px(dialogWidth != null ?  dialogWidth : 345);
            layoutParams.height = height;
            layoutParams.width = width;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Launched this way the intent carries no "team_member_list" extra, so memberList stays null.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, ManageMembersActivity.class));
    }

    /**
     * The order matters: setListener's text watcher calls searchMemeber, which needs the adapter
     * that initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化布局
        initViews();
        // 初始化数据
        initData();
        // 初始化事件
        setListener();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_members;
    }
    private void initViews() {
        setTitle("管理成员");
        setToolbarColor(Color.TRANSPARENT);
    }

    private void initData() {
        // Unchecked cast; the extra must hold an ArrayList of Member, otherwise this throws
        // ClassCastException.
        memberList = (ArrayList<Member>) getIntent().getSerializableExtra("team_member_list");
        teamMembersRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberListAdapter(this, memberList);
        mAdapter.setListener(this);
        teamMembersRecycleView.setAdapter(mAdapter);
        teamMembersRecycleView.addItemDecoration(new ItemDecoration(5, this));

        // Attaches the row gestures defined by MemberItemTouchCallback, which works on the same
        // adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MemberItemTouchCallback(mAdapter));
        itemTouchHelper.attachToRecyclerView(teamMembersRecycleView);
    }

    private void setListener() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // Re-filters on every edit, so the list follows the box character by character.
                searchMemeber(input);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTransferLeadershipRequest();
            }
        });
    }

    /**
     * Keeps members whose name or decimal uid contains the keyword, case-sensitively; keyword "12"
     * matches uid 5120 and the name "A12". An empty keyword matches everyone, since every string
     * contains "", so the full list is shown as searchList. A non-empty keyword with no match
     * gives the adapter the empty searchList; memberList itself is passed only when the keyword is
     * empty and memberList is empty or null.
     */
    private void searchMemeber(String keyword) {
        searchList.clear();
        if (memberList != null) {
            for (Member member : memberList) {
                if (member.getName().contains(keyword) || String.valueOf(member.getUid()).contains(keyword)) {
                    searchList.add(member);
                }
            }
        }
        if (searchList.isEmpty()) {
            mAdapter.setDataList(TextUtils.isEmpty(keyword) ? memberList : searchList);
        } else {
            mAdapter.setDataList(searchList);
        }
    }

    /**
     * The removal event is posted only for a non-null response, but the dialog is dismissed and
     * the screen finished whatever the result.
     */
    private void sendRemoveMemberRequest(long teamId, long memberUid, final AlertDialog dialog) {
        FTTeamRemoveMemberRequest request = new FTTeamRemoveMemberRequest();
        request.setTeamId(teamId);
        request.setMemberUid(memberUid);
        RequestManager.removeMember(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int statusCode) {
                if (response != null) {
                    // Lets other screens holding this team's members drop the removed uid.
                    EventBus.post(new EventTeamMemberRemove(memberUid));
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // 关闭界面
                finish();
            }
        });
    }

    /**
     * Takes the first checked member in memberList, not in the filtered view, as the new leader
     * and uses that member's team id. Zero serves as "not found": nothing is sent when no member
     * is checked or when the checked member's team id or uid is 0.
     */
    private void sendTransferLeadershipRequest() {
        long teamId = 0;
        long newLeaderUid = 0;
        if (memberList == null) {
            return;
        }
        for (Member member : memberList) {
            if (member.isChecked()) {
                teamId = member.getTeamId();
                newLeaderUid = member.getUid();
                break;
            }
        }
        if (teamId == 0 || newLeaderUid == 0) {
            return;
        }
        FTTeamTransferLeadershipRequest request = new FTTeamTransferLeadershipRequest();
        request.setTeamId(teamId);
        request.setNewLeaderUid(newLeaderUid);
        // The screen is finished whatever the response holds.
        RequestManager.transferLeadership(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int statusCode) {
                // 关闭界面
                finish();
            }
        });
    }
}
