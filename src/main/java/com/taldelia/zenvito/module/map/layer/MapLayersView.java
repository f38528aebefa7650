/*
 * Hosts a map-layers panel that swaps two fragments in the map_layer_content container.
 * setFragmentManager must be called before any switch, because switchFragment uses fragmentManager
 * without a null check. It puts the layers fragment in first. The search and title clicks then
 * toggle between the two fragments. Each switch also updates the title icon and text and passes
 * the current state to showView for the search button.
 */
package com.taldelia.zenvito.module.map.layer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drasadex.ui.IView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.view.fragment.MapLayersFragment;
import com.taldelia.zenvito.module.map.view.fragment.MapLayersSearchFragment;

/**
 * @describe 地图图层
 */

public class MapLayersView extends FrameLayout implements IView {

    @BindView(R.id.map_layers_title)
    TextView mTitleView;

    @BindView(R.id.map_layers_search)
    View searchView;

    /**
     * Stays null until setFragmentManager is called, and every replace in switchFragment goes
     * through it.
     */
    private FragmentManager fragmentManager;

    /**
     * True while the layers fragment is the one in the container and false while the search
     * fragment is, or before the first switch.
     */
    private boolean isLayersFragment;
    /**
     * Both fragments are created on first need and reused for every later replace, so each keeps
     * its instance across toggles.
     */
    private MapLayersFragment layersFragment;
    private MapLayersSearchFragment layersSearchFragment;

    public MapLayersView(Context context) {
        this(context, null);
    }

    public MapLayersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapLayersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_map_layers, this);
        ButterKnife.bind(this);

        //防止点击穿透
        setOnClickListener(this::onViewClick);
    }

    /**
     * Resetting the flag to false makes this call always show the layers fragment, even if a
     * fragment was already shown.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        isLayersFragment = false;
        switchFragment();
    }

    @OnClick({R.id.map_layers_close, R.id.map_layers_search, R.id.map_layers_title})
    void onViewClick(View view) {
        // The search button always toggles. The title toggles only while the search fragment is
        // shown, so it acts as a back button there. Close hands this whole panel to showView.
        switch (view.getId()) {
            case R.id.map_layers_search: {
                switchFragment();
                break;
            }
            case R.id.map_layers_title: {
                if (!isLayersFragment)
                    switchFragment();
                break;
            }
            case R.id.map_layers_close: {
                showView(false, this);
                break;
            }
        }
    }

    private void switchFragment() {
        if (isLayersFragment) {
            if (layersSearchFragment == null) layersSearchFragment = new MapLayersSearchFragment();
            fragmentManager.beginTransaction().replace(R.id.map_layer_content, layersSearchFragment).commit();
        } else {
            if (layersFragment == null) layersFragment = new MapLayersFragment();
            fragmentManager.beginTransaction().replace(R.id.map_layer_content, layersFragment).commit();
        }
        // The flag is flipped after the replace so that it names the fragment now shown. For
        // example, starting from false, the layers fragment is placed, the flag becomes true, and
        // the title reads 特色图层.
        isLayersFragment = !isLayersFragment;
        Drawable drawable = drawable(isLayersFragment ? R.mipmap.ic_layer_gray : R.drawable.btn_back);
        // setCompoundDrawables draws the drawables at the bounds they already have, so bounds must
        // be set first or the icon may not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTitleView.setCompoundDrawables(drawable, null, null, null);
        mTitleView.setText(isLayersFragment ? "特色图层" : "搜索图层");
        showView(isLayersFragment, searchView);
    }

    public Context context() {
        return getContext();
    }
}
