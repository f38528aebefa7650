/*
 * ViewPager adapter that shows one FoundDetailVpItemView per NoteBean, displaying its image.
 * destroyItem puts a removed page's holder into a pool, and instantiateItem reuses a pooled holder
 * before creating a new one. The ViewHolder is the key object that isViewFromObject matches
 * against its view. Returning POSITION_NONE makes notifyDataSetChanged recreate every page.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.taldelia.zenvito.module.found.widget.FoundDetailVpItemView;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;

import java.util.ArrayList;
import java.util.List;

public class GridViewPageAdapter extends PagerAdapter {

    private Context mContext;
    private List<ViewHolder> mViewHolderList = new ArrayList<>();

    /**
     * The list is held by reference, so getCount follows its current size.
     */
    private List<NoteBean> mTopicModels;

    public GridViewPageAdapter(Context context, List<NoteBean> models) {
        mContext = context;
        mTopicModels = models;
    }

    @Override
    public int getCount() {
        return mTopicModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((ViewHolder) o).itemView;
    }

    public static class ViewHolder {

        public FoundDetailVpItemView itemView;

        public ViewHolder(FoundDetailVpItemView itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolder viewHolder;
        // The first pooled holder is taken and removed, so two live pages never share one view.
        if (mViewHolderList.size() > 0) {
            viewHolder = mViewHolderList.get(0);
            mViewHolderList.remove(0);
        } else {
            viewHolder = new ViewHolder(
                    new FoundDetailVpItemView(mContext));
        }
        // The image is set on every use because a reused view still shows the previous note's
        // image.
        viewHolder.itemView.setImageURI(mTopicModels.get(position).getImg());
        // Index -1 appends the page as the container's last child.
        container.addView(viewHolder.itemView,-1, null);
        return viewHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewHolder viewHolder = (ViewHolder) object;
        container.removeView(viewHolder.itemView);
        // The holder goes back into the pool for the next instantiateItem.
        mViewHolderList.add(viewHolder);
    }
}
