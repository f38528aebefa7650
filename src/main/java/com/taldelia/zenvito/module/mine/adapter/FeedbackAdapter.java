/*
 * Shows the paths of picked feedback images, one FeedBackPicView per path, each given the action
 * listener passed to the constructor. The list is set by setImagePathList and held by reference.
 * getImagePathList never returns null: with no list set it returns a new empty list, and additions
 * to that list are not seen by the adapter.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldelia.zenvito.module.mine.widget.FeedBackPicActionListener;
import com.taldelia.zenvito.module.mine.widget.FeedBackPicView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {
    @NonNull
    private Context mContext;

    /**
     * 图片路径集合
     */
    private List<String> imagePathList;

    /**
     * 移除图片监听
     */
    private FeedBackPicActionListener deleteListener;

    public FeedbackAdapter(Context context, FeedBackPicActionListener actionListener) {
        this.mContext = context;
        this.deleteListener = actionListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PicViewHolder(new FeedBackPicView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true here, because onCreateViewHolder only builds PicViewHolder.
        if (holder instanceof PicViewHolder) {
            ((PicViewHolder) holder).feedBackPicView.displayView(imagePathList.get(position), deleteListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs before a list is set.
        return imagePathList != null ? imagePathList.size() : 0;
    }

    public List<String> getImagePathList() {
        // The fresh list is not stored, so callers must pass a changed list back through
        // setImagePathList.
        return imagePathList == null ? new ArrayList<>() : imagePathList;
    }

    public void setImagePathList(List<String> imagePathList) {
        this.imagePathList = imagePathList;
    }

    /**
     * Keeps the typed picture view so binding can call displayView without a cast.
     */
    private class PicViewHolder extends RecyclerView.ViewHolder {
        FeedBackPicView feedBackPicView;

        public PicViewHolder(@NonNull FeedBackPicView itemView) {
            super(itemView);
            this.feedBackPicView = itemView;
        }
    }
}
