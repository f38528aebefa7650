/*
 * Binds user records into list rows through the diff-based base adapter. Each row shows name, ID,
 * avatar, gender, VIP mark and follow state. A row tap opens a one-to-one chat and an avatar tap
 * opens the user's profile. A follow-icon tap passes the user and row position to the registered
 * listener. isItemSame and isContentSame tell the base class which rows are the same user and
 * which need redrawing.
 */
package com.taldelia.zenvito.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IDiffRecyclerAdapterHolder;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import cn.drasadex.widget.round.RoundImageView;

/**
 * 消息-用户列表 适配器
 */
public class MessageUserListAdapter extends IDiffRecyclerAdapterHolder<UserDto, View> {

    @FunctionalInterface
    public interface OnFollowClickListener {
        void onFollowClick(UserDto user, int position);
    }

    /**
     * Null until setOnFollowClickListener is called; follow taps do nothing while it is null.
     */
    private OnFollowClickListener followListener;

    public void setOnFollowClickListener(OnFollowClickListener l) {
        this.followListener = l;
    }

    @Override
    protected View generateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_user, parent, false);
    }

    @Override
    protected void convert(View view, int position, UserDto element) {
        // Only the row View is passed in, so each child view is looked up by ID on every bind.
        RoundImageView rivAvatar = view.findViewById(R.id.riv_avatar);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvUid = view.findViewById(R.id.tv_uid);
        ImageView ivGender = view.findViewById(R.id.iv_gender);
        ImageView ivVip = view.findViewById(R.id.iv_vip);
        ImageView ivFollow = view.findViewById(R.id.iv_follow);

        tvName.setText(element.getUname());
        tvUid.setText("ID: " + element.getUid());

        ImageLoadUtil.setImageHeadResource(view.getContext(), element.getUhead(), rivAvatar);

        rivAvatar.setOnClickListener(v -> {
            try {
                // Any exception from opening the profile is swallowed, so a failed launch leaves
                // the list as it was.
                PersonCenterActivity.startInstance(v.getContext(), element.getUid());
            } catch (Exception ignored) {
            }
        });

        ivVip.setVisibility(element.getIsVip() == 1 ? View.VISIBLE : View.GONE);

        // Gender 1 and 2 pick the two icons; any other value, such as 0, hides the icon.
        if (element.getGender() == 1) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.man_small);
        } else if (element.getGender() == 2) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setImageResource(R.drawable.women_small);
        } else {
            ivGender.setVisibility(View.GONE);
        }

        // The icon shows the current follow state. MessageSearchActivity flips isFollow and
        // redraws this row after the server accepts a follow request.
        ivFollow.setImageResource(element.isFollow() ? R.drawable.quxiaoguanzhu : R.drawable.guanzhu);
        ivFollow.setOnClickListener(v -> {
            if (followListener != null) {
                // position is captured when the row is bound, so the listener gets the row index
                // as of that bind.
                followListener.onFollowClick(element, position);
            }
        });

        view.setOnClickListener(v -> {
            FullScreenChatActivity.startSingle(view.getContext(), String.valueOf(element.getUid()), element.getUname());
        });
    }

    @Override
    protected boolean isItemSame(UserDto itemA, UserDto itemB) {
        // Rows are the same user when their uids are equal. A null uid on the first item never
        // matches, so that row is always treated as new.
        return itemA.getUid() != null && itemA.getUid().equals(itemB.getUid());
    }

    @Override
    protected boolean isContentSame(UserDto itemA, UserDto itemB) {
        // Only follow state, name, VIP flag and gender are compared, so a change to the avatar
        // alone does not count as changed content.
        return itemA.isFollow() == itemB.isFollow()
                && itemA.getUname().equals(itemB.getUname())
                && itemA.getIsVip() == itemB.getIsVip()
                && itemA.getGender() == itemB.getGender();
    }
}
