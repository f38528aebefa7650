/*
 * Shows team members in a RecyclerView, one row per Member, and sends row clicks to an
 * AuthorizeClickListener. A single adapter-wide flag, toggled from the role-1 row's authorize
 * control, decides whether role-2 rows show phone/remove buttons or a selection icon. Role-2 rows
 * can then be selected one at a time. Authorize, remove and phone clicks call the listener without
 * a null check, so setListener must be called before the user can click. A drag reported through
 * onItemMove sends a sort request to the server and rebinds every row when the response arrives;
 * mData itself is never reordered here.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTUpdateMemberSortRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.FontUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> implements ItemTouchHelperListener{

    private Context context;
    private List<Member> mData;
    AuthorizeClickListener listener;

    /**
     * Shared by every row: false shows role-2 rows with phone and remove buttons, true swaps those
     * buttons for the selection icon. Only the role-1 row's authorize click flips it.
     */
    private boolean mChangeAuthorize = false;

    /**
     * Keeps the given list reference as the data source; a null list gives zero rows.
     */
    public MemberListAdapter(Context context, List<Member> data) {
        this.mData = data;
    }

    public void setListener(AuthorizeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row; getDataList returns that same list, so
     * changes made through it show up at the next bind.
     */
    public void setDataList(List<Member> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<Member> getDataList() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_member, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Logs and sends the server request for the move; mData is not reordered, and returning false
     * does not move anything locally.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Log.e("test","fromPosition " + fromPosition + "/toPosition " + toPosition);
        sendUpdateMemberSortRequest(fromPosition, toPosition);
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Serial numbers follow the adapter position, so rows are numbered by their current order
        // in mData.
        holder.number.setText(getSerialNumber(position));

        // A role other than 1 or 2, or none, leaves the four controls as a recycled holder last
        // had them.
        Member member = mData.get(position);

        // 1: leader, 2: normal member
        if (member.getRole() != null && 1 == member.getRole().intValue()) {
            // Role 1 row: only the authorize control is shown, labelled with its authorize text.
            holder.phone.setVisibility(View.GONE);
            holder.remove.setVisibility(View.GONE);
            holder.authorize.setText("授权");
            holder.select.setVisibility(View.GONE);
            holder.authorize.setVisibility(View.VISIBLE);
        } else if (member.getRole() != null && 2 == member.getRole().intValue()) {
            holder.phone.setVisibility(View.VISIBLE);
            holder.remove.setVisibility(View.VISIBLE);
            // The control keeps this label whether it is shown or hidden below; the branch on the
            // flag then settles all four controls.
            holder.authorize.setText("排序");

            if (mChangeAuthorize){
                holder.phone.setVisibility(View.GONE);
                holder.remove.setVisibility(View.GONE);
                holder.select.setVisibility(View.VISIBLE);
                holder.authorize.setVisibility(View.GONE);
            }else {
                holder.phone.setVisibility(View.VISIBLE);
                holder.remove.setVisibility(View.VISIBLE);
                holder.select.setVisibility(View.GONE);
                holder.authorize.setVisibility(View.VISIBLE);
            }
        }

        // Name, id, avatar, gender, VIP badge and selection icon are filled from the same member.
        showMemeberInfo(holder, mData.get(position), position);

        // The member is captured at bind time; only a role-1 row reacts, and it flips the mode for
        // the whole list before reporting the new value.
        holder.authorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member.getRole() != null && 1 == member.getRole().intValue()){
                    changeAuthorize();
                    listener.onAuthorizeClick(mChangeAuthorize);
                }
            }
        });

        // Uses the member captured when the row was bound, passing its team id, uid and name.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveClick(member.getTeamId(), member.getUid(), member.getName());
            }
        });

        // Reads the member at the row's current position at click time, as a drag moves rows
        // without binding them again, and calls back only when that member has a non-empty phone.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null && !mData.isEmpty()) {
                    Member member = mData.get(holder.getAdapterPosition());
                    if (member != null && !TextUtils.isEmpty(member.getPhone())) {
                        listener.onPhoneClick(member.getPhone());
                    }
                }
            }
        });

        // Single choice: every member is cleared, then this one gets the inverse of its old state.
        // With A checked, tapping A leaves none checked; tapping B then checks only B. The
        // listener is told the new state.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = member.isChecked();
                for (Member x : mData) {
                    x.setChecked(false);
                }

                member.setChecked(!checked);
                notifyDataSetChanged();

                if (listener != null){
                    listener.onMemberChecked(member.isChecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder never reads it.
        if (mData == null) {
            return 0;
        }

        return mData.size();
    }

    /**
     * Looks up each row view once, when the row is inflated, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView name;
        public ImageView gender;
        public TextView uid;
        public ImageView vip;

        public TextView number;
        public TextView phone;
        public TextView remove;
        public TextView authorize;

        public ImageView select;

        public ViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            gender = itemView.findViewById(R.id.tv_gender);
            uid = itemView.findViewById(R.id.tv_uid);

            vip = itemView.findViewById(R.id.iv_vip);

            number = itemView.findViewById(R.id.tv_number);
            // The font is applied once here, not at every bind.
            FontUtils.setBebasNeue(number);

            phone = itemView.findViewById(R.id.tv_phone);

            remove = itemView.findViewById(R.id.tv_remove);
            authorize = itemView.findViewById(R.id.tv_authorize);
            select = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * 设置用户信息
     *
     * @param holder holder
     * @param member member
     * @param position position
     */
    private void showMemeberInfo(ViewHolder holder, Member member, int position) {
        // A null holder or member leaves the row as it was.
        if (null == holder || null == member) {
            return;
        }

        // 1: leader, 2: normal member
        if (member.getRole() != null && 1 == member.getRole().intValue()) {
            // Role 1 name is drawn in a highlight colour with a prefix; role 2 is white and plain.
            // Any other role keeps the recycled row's text and colour.
            holder.name.setTextColor(Color.parseColor("#F4A93B"));
            holder.name.setText("领队：" + member.getName());

        } else if (member.getRole() != null && 2 == member.getRole().intValue()) {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"));
            holder.name.setText(member.getName());
        }

        // id
        holder.uid.setText("ID:" + member.getUid());

        // The avatar is loaded from the member's head value, using the row's own context.
        ImageLoadUtil.setImageHeadResource(holder.itemView.getContext(), member.getHead(), holder.avatar);

        // 设置用户性别
        if (1 == member.getGender()) {
            holder.gender.setVisibility(View.VISIBLE);
            holder.gender.setImageResource(R.drawable.man_small);

        } else if (2 == member.getGender()) {
            holder.gender.setVisibility(View.VISIBLE);
            holder.gender.setImageResource(R.drawable.women_small);

        } else {
            // INVISIBLE keeps the icon's space, so the layout does not shift for an unknown
            // gender.
            holder.gender.setVisibility(View.INVISIBLE);
        }

        // 设置vip标签
        if (1 == member.getIsVip() ) {
            holder.vip.setVisibility(View.VISIBLE);

        } else if (0 == member.getIsVip()) {
            // Values other than 0 or 1 leave the badge as the recycled row had it.
            holder.vip.setVisibility(View.GONE);
        }

        // The icon always reflects the checked flag, including on rows where select is hidden.
        if (member.isChecked()){
            holder.select.setImageResource(R.drawable.item_member_selected);
        }else {
            holder.select.setImageResource(R.drawable.item_member_not_selected);
        }
    }

    /**
     * 生成序号
     */
    private String getSerialNumber(int position) {
        // Zero-pads to two digits below 10: position 0 gives "01", 8 gives "09", 9 gives "10", 99
        // gives "100".
        int sn = position + 1;
        if (sn < 10) {
            return "0" + String.valueOf(sn);

        } else {
            return String.valueOf(sn);
        }
    }

    private void changeAuthorize(){
        mChangeAuthorize = !mChangeAuthorize;
        // Every role-2 row's controls depend on the flag, so all rows are rebound, not just the
        // clicked one.
        notifyDataSetChanged();
    }

    private void sendUpdateMemberSortRequest(int fromPosition, int toPosition){
        Log.e("test","sendUpdateMemberSortRequest " + fromPosition + "/" + toPosition);
        FTUpdateMemberSortRequest request = new FTUpdateMemberSortRequest();
        // fromPosition is read only for this log line.
        Log.e("test","sendUpdateMemberSortRequest eeeee/" + mData.get(fromPosition).getTeamId().longValue() + "/" + mData.get(fromPosition).getUid().longValue());
        // Team id, uid and index are taken from the member currently stored at toPosition in
        // mData.
        request.setTeamId(mData.get(toPosition).getTeamId());
        request.setMemberUid(mData.get(toPosition).getUid());
        request.setPosition(toPosition);

        RequestManager.updateMemberSort(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int code) {
                // The response is not inspected; rows are only rebound from mData as it stands.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Row actions forwarded to the host; onAuthorizeClick receives the mode value after the
     * toggle.
     */
    public interface AuthorizeClickListener {
        void onAuthorizeClick(boolean authorize);
        void onRemoveClick(long teamId, long uid, String username);
        void onPhoneClick(String phone);
        void onMemberChecked(boolean checked);
    }
}
