/*
 * Lists chats or users as share targets, depending on the mode fixed at construction. In Search
 * mode, position 0 is a search row that passes the typed text to a callback. Tapping any other row
 * opens MessageToRouterDialogActivity with that row's data and the message parameters. Callers
 * fill the lists through the lazy getters.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.zenvito.api.frontend.dto.UserDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.MessageToRouterDialogActivity;
import com.taldelia.zenvito.model.MsgParamModel;
import com.taldelia.zenvito.model.RouterInfoModel;
import com.taldelia.zenvito.module.mine.widget.ShareRouterVpItem;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareRouterAdapter extends RecyclerView.Adapter {
    /**
     * onCreateViewHolder gives any viewType other than ItemType the search layout.
     */
    private final int SearchType = 0; // 搜索类别
    private final int ItemType = 1; // 列表类别
    private Context mContext;
    /**
     * Picks which list is read, and whether a search row comes first; it is set only in the
     * constructor.
     */
    private ShareRouterVpItem.ClassEnum classEnum;
    /**
     * Passed unchanged to the dialog activity on every row tap.
     */
    private MsgParamModel msgParamModel;
    /**
     * Read only in Chatting mode, while userDTOList serves the other modes; both stay null until
     * their getter is called.
     */
    private List<ChatFrameDTO> chatFrameDTOList;
    private List<UserDTO> userDTOList;
    /**
     * May be null, in which case search clicks and keyboard actions do nothing.
     */
    private OnClickSearchListener onClickSearchListener;

    public ShareRouterAdapter(Context context, MsgParamModel msgParamModel, ShareRouterVpItem.ClassEnum classEnum, OnClickSearchListener onClickSearchListener) {
        mContext = context;
        this.classEnum = classEnum;
        this.msgParamModel = msgParamModel;
        this.onClickSearchListener = onClickSearchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType) {
            // Inflated with the parent but not attached, so RecyclerView adds the view itself and
            // it gets the parent's layout params.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_share_router_item, parent, false));
        } else {
            return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_share_router_search, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // The Chatting case sets only cfid and the user modes set only uid, so the other id
            // stays null in the RouterInfoModel.
            Long cfid = null;
            Long uid = null;
            String img = "";
            String name = "";
            switch (classEnum) {
                case Chatting:
                    cfid = chatFrameDTOList.get(position).getCfid();
                    img = chatFrameDTOList.get(position).getImg();
                    name = chatFrameDTOList.get(position).getName();
                    break;
                case Search:
                    // Shifted by one because position 0 is the search row; for example, position 3
                    // shows userDTOList.get(2).
                    uid = userDTOList.get(position - 1).getUid();
                    img = userDTOList.get(position - 1).getUhead();
                    name = userDTOList.get(position - 1).getUname();
                    break;
                case MyFollow:
                case MyFans:
                    // These modes have no search row, so the position indexes the list directly.
                    uid = userDTOList.get(position).getUid();
                    img = userDTOList.get(position).getUhead();
                    name = userDTOList.get(position).getUname();
                    break;
            }
            ImageLoadUtil.setImageHeadCircle(mContext, img, ((ViewHolder) holder).ivHeadImage);
            ((ViewHolder) holder).tvName.setText(name);
            // Copied into new locals because the lambda needs effectively final values, and uid
            // and cfid are reassigned in the switch.
            Long finalUid = uid;
            Long finalCfid = cfid;
            String finalImg = img;
            String finalName = name;
            // Set again on every bind so a recycled view opens the dialog for its current row.
            holder.itemView.setOnClickListener(v -> {
                // The dialog receives a list holding just this one target.
                ArrayList<RouterInfoModel> temp = new ArrayList<>();
                RouterInfoModel model = new RouterInfoModel();
                model.setuId(finalUid);
                model.setCfid(finalCfid);
                model.setImg(finalImg);
                model.setName(finalName);
                temp.add(model);
                MessageToRouterDialogActivity.startInstance(mContext, msgParamModel, temp);
            });
        } else if (holder instanceof SearchViewHolder) {
            ((SearchViewHolder) holder).btSearch.setOnClickListener(v -> {
                // The text is read when the button is clicked, not at bind time, so it may be
                // empty.
                if (onClickSearchListener != null) {
                    onClickSearchListener.search(((SearchViewHolder) holder).etName.getText().toString());
                }
            });
            ((SearchViewHolder) holder).etName.setOnEditorActionListener((v, actionId, event) -> {
                // 键盘发送键或回车键触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The Enter check counts only ACTION_DOWN, so one key press does not search
                    // twice. True is returned only when the listener ran, which marks the action
                    // as handled.
                    if (onClickSearchListener != null) {
                        onClickSearchListener.search(((SearchViewHolder) holder).etName.getText().toString());
                        return true;
                    }
                }
                // Returning false leaves the action to the field's default handling.
                return false;
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position in Search mode is the search row; every other position is a
        // normal item.
        if (classEnum == ShareRouterVpItem.ClassEnum.Search && position == 0) {
            return SearchType;
        }
        return ItemType;
    }

    @Override
    public int getItemCount() {
        // Stays zero when the mode's list is null or the mode matches no case.
        int itemCount = 0;
        switch (classEnum) {
            case Chatting:
                if (chatFrameDTOList != null) {
                    itemCount = chatFrameDTOList.size();
                }
                break;
            case Search:
                if (userDTOList != null) {
                    // One search row plus the users, so 4 users give 5 items; with a null list the
                    // count is 1, so the search row still shows.
                    itemCount = 1 + userDTOList.size();
                } else {
                    itemCount = 1;
                }
                break;
            case MyFollow:
            case MyFans:
                if (userDTOList != null) {
                    itemCount = userDTOList.size();
                }
                break;
        }
        return itemCount;
    }

    /**
     * Creates the list on first use and returns the same live list afterwards. Callers put their
     * data in through it, and this getter does not notify RecyclerView of changes.
     */
    public List<ChatFrameDTO> getChatFrameDTOList() {
        if (chatFrameDTOList == null) {
            chatFrameDTOList = new ArrayList<>();
        }
        return chatFrameDTOList;
    }

    /**
     * Same lazy, shared list for the user modes; Search mode's row positions are offset by one
     * against it.
     */
    public List<UserDTO> getUserDTOList() {
        if (userDTOList == null) {
            userDTOList = new ArrayList<>();
        }
        return userDTOList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headImage)
        ImageView ivHeadImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view, failing if a bound id is absent.
            ButterKnife.bind(this, view);
        }
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt_search)
        Button btSearch;
        @BindView(R.id.et_name)
        EditText etName;

        public SearchViewHolder(View view) {
            super(view);
            // Binds the button and text field that onBindViewHolder wires to the search callback.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the raw text of the search field, unmodified.
     */
    public interface OnClickSearchListener {
        void search(String name);
    }
}
