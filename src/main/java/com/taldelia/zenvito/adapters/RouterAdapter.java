/*
 * Shows a list of RouterInfoModel items, one row per item with a circular head image and a name.
 * getLayoutId, createHolder and convert override IRecyclerAdapter hooks: every view type uses the
 * same row layout, each row is wrapped in an ItemView, and convert copies the item's image and
 * name into that holder. New data enters only through setRouterInfoModels.
 */
package com.taldelia.zenvito.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.model.RouterInfoModel;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;

public class RouterAdapter extends IRecyclerAdapter<RouterInfoModel> {

    private Context mContext;

    public RouterAdapter(Context context){
        // Passes null as the base class's initial data.
        super(null);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_message_router_item;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        return new ItemView(view);
    }

    @Override
    protected void convert(View view, Object holder, int position, RouterInfoModel item) {
        // Holders of any other type are left untouched.
        if(holder instanceof ItemView){
            // The image is loaded with mContext, the context given to the constructor.
            ImageLoadUtil.setImageHeadCircle(mContext,item.getImg(),((ItemView)holder).ivHeadImage);
            ((ItemView)holder).tvName.setText(item.getName());
        }
    }

    public static class ItemView extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_headImage)
        ImageView ivHeadImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemView(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so both fields are filled before convert can use
            // them.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 用数据列表更新列表
     * @param list 数据列表
     */
    public void setRouterInfoModels(ArrayList<RouterInfoModel> list){
        updateList(list);
    }
}
