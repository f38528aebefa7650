/*
 * Adapts a list of UserDTO for the like grid: each cell is a new LikeContentUserItem wrapped in
 * the base ViewHolder, and convert hands that cell its user; setUserDTOList replaces the data
 * through updateList.
 */
package com.taldelia.zenvito.widget.likeContentView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvito.api.base.dto.UserDTO;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class LikeContentAdapter extends IRecyclerAdapter<UserDTO> {

    /**
     * The context is not kept; cells take theirs from the parent in generateView.
     */
    public LikeContentAdapter(Context context) {
    }

    public void setUserDTOList(List<UserDTO> userDTOList) {
        updateList(userDTOList);
    }

    @Override
    protected View generateView(ViewGroup parent, int position) {
        return new LikeContentUserItem(parent.getContext());
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int position) {
        return new com.taldelia.zenvito.base.ui.ViewHolder<>(view);
    }

    @Override
    protected void convert(View view, Object o, int position, UserDTO userDTO) {
        // The holder from createHolder keeps the view made by generateView as rootView, which is
        // why this cast holds.
        LikeContentUserItem item = (LikeContentUserItem) ((com.taldelia.zenvito.base.ui.ViewHolder) o).rootView;
       item.displayView(userDTO);
    }
}
