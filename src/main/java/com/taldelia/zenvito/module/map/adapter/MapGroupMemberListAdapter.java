/*
 * Feeds a RecyclerView of team members shown over a map. Rows are ordered leader first, then
 * online members, then offline members, each group by a join-order number kept per uid.
 * setDataList assigns numbers and builds the ordered list, removeMember closes the gap in the
 * numbering, and notifyMemberLocationChanged re-sorts on an io thread and then refreshes on the
 * main thread. These paths share the list, the numbering map, the selected row and the cached user
 * and leader positions. onBindViewHolder reads all of them to draw each row's number, name,
 * sign-in label, distance to the leader and offline mask.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import cn.drasadex.widget.round.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Methods that replace mData or renumber are synchronized on the adapter. sortMembers takes the
 * same lock only for its final swap, so its slower comparisons run outside it.
 */
public class MapGroupMemberListAdapter extends RecyclerView.Adapter<MapGroupMemberListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * 组员数据，可能在后台线程中重新排序
     */
    private volatile List<Member> mData = new ArrayList<>();

    /**
     * Maps a uid to its display number. Numbers start at 1 in the order uids were first seen and
     * do not change when rows are re-sorted. removeMember compacts them, so they stay within
     * 1..maxNumber.
     */
    private Map<Long, Integer> memberIdToNumber = new ConcurrentHashMap<>();

    /**
     * Highest number handed out so far; the next uid not yet seen gets maxNumber + 1.
     */
    private int maxNumber = 0;

    /**
     * Used with leaderId to find the leader's stored row; reset to 0 when an empty list is set.
     */
    private long teamId;

    /**
     * 组长ID
     */
    private long leaderId = -1L;

    /**
     * 当前选中的位置
     */
    private int selectPosition = -1;

    /**
     * 我的位置
     */
    private LatLng myLocation;
    
    /**
     * 组长位置
     */
    private LatLng leaderLatLng;
    
    /**
     * 目的地位置
     */
    private LatLng destinationLatLng;

    public MapGroupMemberListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置队伍ID，队伍切换时清空缓存
     */
    public void setTeamId(long teamId) {
        this.teamId = teamId;
        // Numbering is per team, so after a team switch the next list is numbered again from 1.
        memberIdToNumber.clear();
        maxNumber = 0;
    }

    /**
     * 设置组长ID
     */
    public void setLeaderId(long leaderId) {
        this.leaderId = leaderId;
    }
    
    /**
     * 检查坐标是否有效
     */
    private boolean isValid(double lat, double lng) {
        // Treats a coordinate as missing when either axis is within 0.0001 of zero; for example
        // (0, 0) and (31.2, 0.00005) are both rejected.
        return Math.abs(lat) > 0.0001 && Math.abs(lng) > 0.0001;
    }
    
    /**
     * 根据leaderId更新组长位置
     */
    private void updateLeaderLatLng() {
        // When the current user leads, their own fix is the leader position. Otherwise the stored
        // row for leaderId in teamId is used. If neither gives a valid point, the previous
        // leaderLatLng is kept.
        long currentUserId = GreenDaoManager.getUserInfo().getId();
        if (currentUserId == leaderId && myLocation != null) {
            leaderLatLng = myLocation;
        } else {
            TeamMemberTable leaderMemberTable = TeamDbManager.getMemberByUid(leaderId, teamId);
            if (leaderMemberTable != null && isValid(leaderMemberTable.getLat(), leaderMemberTable.getLng())) {
                leaderLatLng = new LatLng(leaderMemberTable.getLat(), leaderMemberTable.getLng());
            }
        }
    }
    
    /**
     * 设置我的位置
     */
    public void setMyLocation(Location location) {
        // A null or invalid fix clears myLocation, so the user's own row falls back to its stored
        // row for distance; leaderLatLng is not cleared here.
        if (location != null && isValid(location.getLatitude(), location.getLongitude())) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // 如果我是组长，同步更新组长位置
            if (GreenDaoManager.getUserInfo().getId() == leaderId) {
                // Keeps the leader position in step with the user's own fix without looking up a
                // stored row.
                leaderLatLng = myLocation;
            }
        } else {
            myLocation = null;
        }
    }

    /**
     * 设置新的成员列表数据，支持动态插入新成员
     */
    public synchronized void setDataList(List<Member> list, Location myLocation) {
        // 更新我的位置
        setMyLocation(myLocation);
        
        // A non-empty list assigns numbers, splits and orders the rows. A null or empty list
        // resets every piece of team state instead.
        if (list != null && !list.isEmpty()) {
            // 为新成员分配序号
            for (Member member : list) {
                // Only uids not seen before get a number. For example, a list of A, B, C followed
                // later by B, C, D gives A=1, B=2, C=3, D=4.
                if (!memberIdToNumber.containsKey(member.getUid())) {
                    memberIdToNumber.put(member.getUid(), ++maxNumber);
                }
            }
            
            // 分离在线和离线成员
            List<Member> onlineMembers = new ArrayList<>();
            List<Member> offlineMembers = new ArrayList<>();
            Member leader = null;
            
            for (Member member : list) {
                // A member counts as leader by uid or by role 1. If several match, each earlier
                // match is moved into the online or offline group, and the last match becomes the
                // head row.
                if (member.getUid() == leaderId || (member.getRole() != null && member.getRole() == 1)) {
                    if (leader != null) {
                        if (isMemberOffline(leader)) {
                            offlineMembers.add(leader);
                        } else {
                            onlineMembers.add(leader);
                        }
                    }
                    leader = member;
                } else if (isMemberOffline(member)) {
                    offlineMembers.add(member);
                } else {
                    onlineMembers.add(member);
                }
            }
            
            // 在线、离线成员分别按序列号升序
            Comparator<Member> comparator = (m1, m2) -> {
                // Every member of the list got a number in the loop above, so the 0 fallback does
                // not come into play here.
                Integer seq1 = memberIdToNumber.get(m1.getUid());
                Integer seq2 = memberIdToNumber.get(m2.getUid());
                return Integer.compare(seq1 != null ? seq1 : 0, seq2 != null ? seq2 : 0);
            };
            Collections.sort(onlineMembers, comparator);
            Collections.sort(offlineMembers, comparator);
            
            // 重新组合：组长 + 在线成员 + 离线成员
            List<Member> sortedList = new ArrayList<>();
            if (leader != null) {
                sortedList.add(leader);
            }
            sortedList.addAll(onlineMembers);
            sortedList.addAll(offlineMembers);
            
            // A new list is assigned rather than the old one being changed, so a bind or a
            // background sort holding the previous reference keeps a consistent snapshot.
            this.mData = sortedList;
            
            // 更新组长坐标
            updateLeaderLatLng();
        } else {
            // Clearing leaderId and teamId here means both must be set again before the next
            // team's leader position can be looked up.
            this.mData = new ArrayList<>();
            memberIdToNumber.clear();
            maxNumber = 0;
            selectPosition = -1;
            leaderId = -1L;
            teamId = 0L;
            leaderLatLng = null;
            destinationLatLng = null;
        }
        notifyDataSetChanged();
    }

    /**
     * 判断成员是否离线（位置超过3分钟未更新）
     */
    private boolean isMemberOffline(Member member) {
        // The current user is never offline. Anyone else is offline when the stored row's update
        // time, or the join time when there is no row, is more than 180000 ms old. With neither
        // value, the member counts as online. For example, an update 200 s ago is offline and one
        // 150 s ago is online.
        long currentUserId = GreenDaoManager.getUserInfo().getId();
        if (currentUserId == member.getUid()) {
            return false;
        }
        TeamMemberTable memberTable = TeamDbManager.getMemberByUid(member.getUid(), member.getTeamId());
        long currentTime = System.currentTimeMillis();
        if (memberTable != null) {
            return currentTime - memberTable.getUpdateTime() > 3 * 60 * 1000;
        } else if (member.getJoinTime() != null) {
            return currentTime - member.getJoinTime() > 3 * 60 * 1000;
        }
        return false;
    }

    /**
     * 移除成员并更新编号
     */
    public synchronized void removeMember(long uid) {
        if (mData == null) {
            return;
        }
        
        int removeIndex = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUid() == uid) {
                removeIndex = i;
                break;
            }
        }
        
        if (removeIndex != -1) {
            // Copies before removing, so anyone holding the old list is unaffected.
            List<Member> newData = new ArrayList<>(mData);
            newData.remove(removeIndex);
            mData = newData;
            
            // 移除编号并重新编号
            Integer removedNumber = memberIdToNumber.remove(uid);
            if (removedNumber != null) {
                // 重新编号大于被移除成员的序号
                for (Map.Entry<Long, Integer> entry : memberIdToNumber.entrySet()) {
                    if (entry.getValue() > removedNumber) {
                        entry.setValue(entry.getValue() - 1);
                    }
                }
                if (maxNumber > 0) {
                    maxNumber--;
                }
            }
            
            // 更新选中位置
            if (selectPosition == removeIndex) {
                selectPosition = -1;
            } else if (selectPosition > removeIndex) {
                selectPosition--;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 对组员列表进行排序（组长在第一位，在线成员在前，然后按序列号升序）
     */
    public void sortMembers() {
        // notifyMemberLocationChanged calls this from an io thread, and the leader position is
        // refreshed first. Each comparison calls isMemberOffline, so the sort works on a copy
        // outside the lock.
        updateLeaderLatLng();
        if (mData == null) {
            return;
        }
        List<Member> currentData = mData;
        if (currentData != null && !currentData.isEmpty()) {
            List<Member> sortedList = new ArrayList<>(currentData);
            Collections.sort(sortedList, (m1, m2) -> {
                // Here the leader is matched by uid only, while setDataList also accepts role 1.
                // After the leader come online members before offline ones, then lower numbers
                // first.
                if (m1.getUid() == leaderId) return -1;
                if (m2.getUid() == leaderId) return 1;
                
                boolean offline1 = isMemberOffline(m1);
                boolean offline2 = isMemberOffline(m2);
                
                if (offline1 != offline2) {
                    return offline1 ? 1 : -1;
                }
                
                Integer seq1 = memberIdToNumber.get(m1.getUid());
                Integer seq2 = memberIdToNumber.get(m2.getUid());
                return Integer.compare(seq1 != null ? seq1 : 0, seq2 != null ? seq2 : 0);
            });
            // Remaps the selection by indexOf. If row 3 was selected and its member sorts to index
            // 1, selectPosition becomes 1.
            synchronized (this) {
                // A list replaced while sorting is kept; the selection follows its member.
                if (mData == currentData) {
                    if (selectPosition >= 0 && selectPosition < currentData.size()) {
                        selectPosition = sortedList.indexOf(currentData.get(selectPosition));
                    }
                    mData = sortedList;
                }
            }
        }
    }

    /**
     * 通知组员位置改变
     */
    public void notifyMemberLocationChanged(long newleaderId) {
        // needRefresh is decided against the old leaderId. A new leader always triggers a re-sort;
        // an unchanged leader triggers one only when someone other than the current user leads.
        if (mData == null) {
            return;
        }
        long currentUserId = GreenDaoManager.getUserInfo().getId();
        boolean needRefresh = false;
        // 组长变更，或组长未变且当前用户不是组长时需要刷新
        if (newleaderId != leaderId || currentUserId != leaderId) {
            needRefresh = true;
        }
        if (newleaderId != leaderId) {
            leaderId = newleaderId;
        }

        if (needRefresh) {
            // sortMembers runs on an io thread, and the adapter is refreshed on the main thread
            // whether the sort succeeds or throws.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                sortMembers();
                emitter.onNext(true);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> notifyDataSetChanged(), error -> notifyDataSetChanged());
        }
    }

    public void setListener(OnGroupSignUpClickListener listener) {
        this.listener = listener;
    }

    private OnGroupSignUpClickListener listener;

    /**
     * 更新组队签到信息，并在组员列表第一位显示签到结果
     */
    public void updateGroupSignUp(int number) {
        // Stores the count on the member in row 0 and redraws only that row.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        Member headMember = mData.get(0);
        if (number == 0) {
            headMember.setSigned(0);
        } else {
            headMember.setSigned(number);
        }
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_group_member, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads mData once so a list swapped in by another thread cannot mix rows within this
        // bind. A position past the end of the list draws nothing.
        List<Member> dataList = mData;
        if (dataList == null || position >= dataList.size()) {
            return;
        }
        Member member = dataList.get(position);
        TeamMemberTable memberFromDb = TeamDbManager.getMemberByUid(member.getUid(), member.getTeamId());
        long userId = GreenDaoManager.getUserInfo().getId();
        holder.tv_number.setText(getSerialNumber(member));
        String namePrefix = "";
        if (member.getRole() != null && 1 == member.getRole()) {
            namePrefix = "领队:";
        }
        holder.tv_name.setText(StringUtils.keepThreeCharacters(namePrefix + member.getName()));
        ImageLoadUtil.setImageHeadResource(holder.itemView.getContext(), member.getHead(), holder.riv_avatar);

        // 第一位组员显示签到按钮
        if (position == 0) {
            // Only row 0 shows sign-in text, and the other rows clear it. The organiser sees
            // "组织签到" and others an empty label. signed == -100 shows "签到", and a positive
            // count shows progress against the row count, e.g. 3 of 8 rows gives "3/8".
            if (member.getUid() == userId) {
                holder.btn_group_sign_in.setText("组织签到");
            } else {
                holder.btn_group_sign_in.setText("");
            }
            if (member.getSigned() == -100) {
                holder.btn_group_sign_in.setText("签到");
            } else if (member.getSigned() > 0) {
                String signInText = member.getSigned() + "/" + dataList.size();
                holder.btn_group_sign_in.setText(signInText);
            }
        } else {
            holder.btn_group_sign_in.setText("");
        }
        // When the row is the current user's, the sign-up screen opens in mode 0 while nothing is
        // signed and in mode 1 otherwise. For anyone else, a click signs in only when the row
        // holds -100.
        holder.btn_group_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member.getUid() == userId) {
                    if (member.getSigned() == 0) {
                        listener.showGroupSignUpInterface(0);
                    } else {
                        listener.showGroupSignUpInterface(1);
                    }
                } else if (member.getSigned() == -100) {
                    listener.onGroupSignIn();
                }
            }
        });

        // Row 0 uses a drawable for its selected state and other rows use a translucent color.
        // Unselected rows are reset to transparent because holders are reused.
        if (position == selectPosition) {
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.group_member_checked);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#E844998D"));
            }
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Uses the position captured at bind time. Clicking the selected row again clears the
        // selection and reports null to the listener.
        holder.itemView.setOnClickListener((view) -> {
            if (selectPosition == position) {
                selectPosition = -1;
                if (listener != null) {
                    listener.onGroupSignUpItemClick(null);
                }
            } else {
                selectPosition = position;
                if (listener != null) {
                    listener.onGroupSignUpItemClick(member);
                }
            }
            notifyDataSetChanged();
        });

        // 当前用户高亮显示
        if (userId == member.getUid()) {
            // The current user's row is highlighted and never masked as offline. Other rows get
            // their mask from the check further down.
            holder.tv_name.setTextColor(Color.parseColor("#F4A93B"));
            holder.tv_number.setTextColor(Color.parseColor("#F4A93B"));
            holder.im_offline.setVisibility(View.GONE);
            holder.v_offline_mask.setVisibility(View.GONE);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_number.setTextColor(Color.parseColor("#FFFFFF"));
        }
        
        // 组长距离：不显示
        if (member.getUid() == leaderId) {
            // The leader's row shows no distance.
            holder.tv_distance.setVisibility(View.GONE);
        } else {
            holder.tv_distance.setVisibility(View.VISIBLE);
            
            // 计算到组长的距离
            LatLng memberPos = null;
            // The user's own position comes from the live fix, and others come from their stored
            // row. If either end is missing, the row shows "--km".
            if (userId == member.getUid() && myLocation != null) {
                memberPos = myLocation;
            } else if (memberFromDb != null && isValid(memberFromDb.getLat(), memberFromDb.getLng())) {
                memberPos = new LatLng(memberFromDb.getLat(), memberFromDb.getLng());
            }
            
            if (memberPos != null && leaderLatLng != null) {
                // Straight-line distance in meters between the member and the leader.
                double distance = AMapUtils.calculateLineDistance(memberPos, leaderLatLng);
                holder.tv_distance.setText(formatDistanceString(distance));
            } else {
                holder.tv_distance.setText("--km");
            }
        }

        // Set both ways, because a recycled holder may still show the previous row's mask.
        if (userId != member.getUid()) {
            if (isMemberOffline(member)) {
                holder.v_offline_mask.setVisibility(View.VISIBLE);
                holder.im_offline.setVisibility(View.VISIBLE);
            } else {
                holder.v_offline_mask.setVisibility(View.GONE);
                holder.im_offline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取成员序号字符串
     */
    private String getSerialNumber(Member member) {
        // Pads to two digits: 5 gives "05" and 12 gives "12". A uid without a number shows "01".
        Integer num = memberIdToNumber.get(member.getUid());
        if (num == null) {
            return "01"; // 默认序号，兜底处理
        }
        return num < 10 ? "0" + num : String.valueOf(num);
    }
    
    /**
     * 格式化距离字符串
     */
    private String formatDistanceString(double distanceM) {
        // Under 1 m shows "0m". Under 1000 m shows whole meters with the fraction dropped, so
        // 523.7 gives "523m". Beyond that it shows kilometers with at most one decimal, so 1234
        // gives "1.2km" and 3000 gives "3km".
        if (distanceM < 1) {
            return "0m";
        } else if (distanceM < 1000) {
            return (int) distanceM + "m";
        } else {
            DecimalFormat df = new DecimalFormat("#.#");
            return df.format(distanceM / 1000.0) + "km";
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up each row's views once per holder so binds don't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_number;
        public TextView tv_name;
        public TextView tv_distance;
        public ImageView iv_checked;
        public RoundImageView riv_avatar;
        public TextView btn_group_sign_in;
        public ImageView im_offline;
        public View v_offline_mask;

        public ViewHolder(View view) {
            super(view);
            this.tv_number = view.findViewById(R.id.tv_number);
            this.tv_name = view.findViewById(R.id.tv_name);
            this.tv_distance = view.findViewById(R.id.tv_distance);
            this.iv_checked = view.findViewById(R.id.iv_checked);
            this.riv_avatar = view.findViewById(R.id.riv_avatar);
            this.btn_group_sign_in = view.findViewById(R.id.btn_group_sign_in);
            this.im_offline = view.findViewById(R.id.im_offline);
            this.v_offline_mask = view.findViewById(R.id.v_offline_mask);
        }
    }
}
