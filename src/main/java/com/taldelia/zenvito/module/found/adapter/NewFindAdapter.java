/*
 * Shows image points as checkable items and keeps a position-to-selected map that setPointDTOList
 * resets to all false. Items reflect the map only while canCheck is on, and setCanCheck just
 * stores the flag, so views change only after a refresh.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.module.found.widget.NewFindItemView;

import java.util.HashMap;
import java.util.List;

public class NewFindAdapter extends IRecyclerAdapterHolder<IMGPointDTO, NewFindItemView> {

    private boolean canCheck = false;
    public HashMap<Integer, Boolean> isSelected;

    public NewFindAdapter(Context context) {

    }

    public void setPointDTOList(List<IMGPointDTO> pointDTOList) {
        // A new map for each list, keyed by positions 0 to n-1, so earlier selections are dropped.
        isSelected = new HashMap<>();
        for (int i = 0; i < pointDTOList.size(); i++) {
            isSelected.put(i, false);
        }
        updateList(pointDTOList);
    }

    @Override
    protected NewFindItemView generateView(ViewGroup parent, int viewType) {
        return new NewFindItemView(parent.getContext());
    }


    @Override
    protected void convert(NewFindItemView view, int position, IMGPointDTO entity) {
        view.setCanCheck(canCheck);
        view.loadView(entity);
        // The map is read only in check mode and only when it has entries.
        if (canCheck && isSelected != null && isSelected.size() > 0) {
            view.setChecked(isSelected.get(position));
        }
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }
}
