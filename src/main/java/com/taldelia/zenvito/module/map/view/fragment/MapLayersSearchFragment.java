/*
 * A fragment that only supplies the map layer search layout to BaseFragment.
 */
package com.taldelia.zenvito.module.map.view.fragment;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;

public class MapLayersSearchFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_layers_search;
    }
}
