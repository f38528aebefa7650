/*
 * Lists team members in one of two modes chosen by setData: one mode shows each member's arrival
 * time, the other their distance. The current user's id is read once when the adapter is created.
 * The avatar tap handler uses it so that tapping one's own avatar does not open one's own profile.
 */
package com.taldelia.zenvito.module.team.ui.fragment.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TeamArriveAdapter extends RecyclerView.Adapter<TeamArriveAdapter.ViewHolder> {

    private List<Member> mList = new ArrayList<>();
    /**
     * Defaults to true, so rows show arrival times until setData says otherwise.
     */
    private boolean mIsArrivedTab = true;
    
    /**
     * Read once from GreenDaoManager when the adapter is constructed and never refreshed
     * afterwards.
     */
    Long uid = GreenDaoManager.getUserInfo().getId();

    public void setData(List<Member> list, boolean isArrivedTab) {
        this.mList = list;
        this.mIsArrivedTab = isArrivedTab;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_arrive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Member member = mList.get(position);
        ImageLoadUtil.setImageHeadCircle(holder.itemView.getContext(), member.getHead(), holder.rivAvatar);
        holder.rivAvatar.setOnClickListener(v->{
            // Tapping one's own avatar returns before opening any profile.
            if (Objects.equals(member.getUid(), uid)){
                return;
            }
            PersonCenterActivity.startInstance(v.getContext(), member.getUid());
        });
        String nameStr = member.getName();
        // Role 1 gets a name prefix and the #F4A93B colour; every other row is reset to white so a
        // recycled row does not keep that colour.
        if (member.getRole() != null && member.getRole() == 1) {
            nameStr = "领队：" + nameStr;
            holder.tvName.setTextColor(Color.parseColor("#F4A93B"));
        } else {
            holder.tvName.setTextColor(Color.WHITE);
        }
        holder.tvName.setText(nameStr);

        holder.tvUid.setText("ID: " + member.getUid());

        // 性别
        if (member.getGender() == 2) {
            holder.ivGender.setImageResource(R.drawable.women_small);
            holder.ivGender.setVisibility(View.VISIBLE);
        } else if (member.getGender() == 1) {
            holder.ivGender.setImageResource(R.drawable.man_small);
            holder.ivGender.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the gender icon's space when gender is neither 1 nor 2.
            holder.ivGender.setVisibility(View.GONE);
        }

        // VIP
        holder.ivVip.setVisibility(member.getIsVip() == 1 ? View.VISIBLE : View.GONE);

        // In arrived mode, getArriveTime goes straight into Date, so it is treated as milliseconds
        // and shown as HH:mm:ss.
        if (mIsArrivedTab) {
            // 已到达页签
            String dateStr = DateUtil.getTextFormatDate(new Date(member.getArriveTime()), "HH:mm:ss");
            holder.tvArriveInfo.setText("到达时间: " + dateStr);
        } else {
            // 未到达页签
            if (member.getDistance() > 0) {
                String distStr;
                // Distances of 1000 and above are shown in km with one decimal, smaller ones in
                // whole metres, formatted for the default locale; for example, 2500 gives "2.5km"
                // and 640 gives "640m".
                if (member.getDistance() >= 1000) {
                    distStr = String.format(Locale.getDefault(), "%.1fkm", member.getDistance() / 1000.0);
                } else {
                    distStr = String.format(Locale.getDefault(), "%.0fm", member.getDistance());
                }
                holder.tvArriveInfo.setText("距离目的地: " + distStr);
            } else {
                // A distance of zero or less shows a dash placeholder instead of a number.
                holder.tvArriveInfo.setText("距目的地：---");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rivAvatar;
        TextView tvName;
        TextView tvUid;
        ImageView ivGender;
        ImageView ivVip;
        TextView tvArriveInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivAvatar = itemView.findViewById(R.id.riv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUid = itemView.findViewById(R.id.tv_uid);
            ivGender = itemView.findViewById(R.id.iv_gender);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvArriveInfo = itemView.findViewById(R.id.tv_arrive_info);
        }
    }
}
