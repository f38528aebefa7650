package com.taldelia.zenvito.widget.popupwindowMenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;

import java.util.List;

/**
 * A drop-down menu of text rows under a view.
 */
public class PopupWindowMenuUtil {

    public interface PopUpWindowCallback {
        /**
         * Called once the menu closes, with the tapped row, or -1 when it closed without a choice.
         */
        void popWindowCallBack(int position);
    }

    public static void showPopupWindows(Activity activity, View anchor, List<PopUpMenuBean> items, PopUpWindowCallback callback) {
        View content = LayoutInflater.from(activity).inflate(R.layout.popwindowmenuutil_list_layout, null);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside close the menu.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int[] chosen = {-1};
        window.setOnDismissListener(() -> callback.popWindowCallBack(chosen[0]));

        RecyclerView list = content.findViewById(R.id.menu_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.popwindowmenuutil_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.listitemText)).setText(items.get(position).getItemStr());
                holder.itemView.setOnClickListener(v -> {
                    chosen[0] = holder.getAdapterPosition();
                    window.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        window.showAsDropDown(anchor);
    }
}
