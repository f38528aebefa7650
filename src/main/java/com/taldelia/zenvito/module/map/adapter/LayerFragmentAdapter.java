/*
 * Pages through the points of a LayerData in a ViewPager2, with one PointFragment per PointPOI.
 * Each page shows the point's image, the layer title and the point's description. A point with a
 * non-zero pid opens its location screen on tap, offers a dialog built from its coordinates, and
 * plays its audio. A zero pid instead shows the layer price and starts a store lookup for
 * purchase. Audio goes through the shared MediaManager instance, and each page pauses it when it
 * pauses.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.drasadex.ui.DebounceOnClickListener;
import cn.drasadex.util.CollectionUtils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.dialog.StoreAddOrderDialog;
import com.taldelia.zenvito.model.map.PointPOI;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.net.Http;
import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.record.MediaManager;

import java.util.ArrayList;
import java.util.List;

public class LayerFragmentAdapter extends FragmentStateAdapter {
    private final List<PointPOI> list;
    private final LayerData layerData;

    public LayerFragmentAdapter(Fragment fragment, LayerData layerData) {
        super(fragment);
        // When CollectionUtils reports the point list as empty, a new ArrayList is used instead,
        // so getItemCount and getList work on a list object either way.
        this.list = CollectionUtils.isEmpty(layerData.pointList) ? new ArrayList<>() : layerData.pointList;
        this.layerData = layerData;
    }

    @Override
    public Fragment createFragment(int position) {
        return new PointFragment(list.get(position), layerData);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<PointPOI> getList() {
        return list;
    }

    public static class PointFragment extends BaseFragment {
        private final PointPOI poi;
        private final LayerData layerData;

        /**
         * Leaves both fields null, which is the case onInitView checks for before doing anything.
         */
        public PointFragment() {
            this(null, null);
        }

        private PointFragment(PointPOI poi, LayerData layerData) {
            this.poi = poi;
            this.layerData = layerData;
        }

        @Override
        protected void onInitView(View rootView, Bundle savedInstanceState) {
            // A page that the system restores has no point and stays blank.
            if (poi == null) return;
            ImageLoadUtil.loadWithOriginal(rootView.getContext(), poi.img, (ImageView) getView(R.id.image));
            setText(R.id.name, layerData.title);
            setText(R.id.desc, poi.des);

            // This single pid test drives the whole page: zero selects the purchase branch, and
            // any other value selects the navigation-and-audio branch.
            boolean pidNotEmpty = poi.pid != 0;
            // The arrow is shown and the price hidden for a non-zero pid; for pid 0 it is the
            // reverse.
            showView(pidNotEmpty, R.id.arrow);

            showView(!pidNotEmpty, R.id.price);

            if (pidNotEmpty) {
                setText(R.id.option, "去这里");
                showView(!TextUtils.isEmpty(poi.audio), R.id.play);
                if (!TextUtils.isEmpty(poi.audio)) {
                    // When the point has an audio path, playback starts 200 ms after the view is
                    // set up.
                    postDelayed(this::play, 200L);
                }
            } else {
                setImageResource(R.id.play, R.mipmap.ic_lock);
                setText(R.id.option, "立即解锁");
                // Builds the price label from layerData.price and passes it through
                // CommonUtils.spanSize.
                setText(R.id.price, CommonUtils.spanSize(layerData.price + "元", 10, -1, -1));
            }

            // The option button branches on the same pid test: either the dialog with the point's
            // latitude and longitude, or toBuy.
            getView(R.id.option).setOnClickListener(v -> {
                if (pidNotEmpty)
                    new GoHereDialog().show(getChildFragmentManager(), "", poi.lat, poi.lng);
                else
                    toBuy();
            });

            // The root tap and the play button are wired only for a non-zero pid, so purchase
            // pages have no navigation or audio toggle.
            if (pidNotEmpty) {
                rootView.setOnClickListener((DebounceOnClickListener) v ->
                        LocationInfoActivity.startInstance(getContext(), Long.valueOf(poi.pid)));
                getView(R.id.play).setOnClickListener((DebounceOnClickListener) v -> playOrPauseAudio());
            }
        }

        private void playOrPauseAudio() {
            if (poi.pid == 0) return;
            // The choice depends on the global player state, which can reflect audio started by
            // another page.
            if (MediaManager.getInstance().isPlaying()) pause();
            else play();
        }

        private void play() {
            if (poi.pid == 0) return;
            // The completion callback calls pause, so the player is left paused once playback
            // ends.
            MediaManager.getInstance().playSound(poi.audio, mp -> pause());
        }

        private void pause() {
            // Also checks poi, because onPause reaches this method on restored pages that have no
            // point.
            if (poi == null || poi.pid == 0) return;
            MediaManager.getInstance().pause();
        }

        @Override
        public void onPause() {
            super.onPause();
            // Stops this page's audio whenever the fragment leaves the resumed state.
            pause();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_dot_breviary_layer;
        }

        public void toBuy() {
            // The loading dialog opened here is closed in the complete callback at the end of the
            // chain.
            showLoadingDialog("");
            // Looks up the store entry for this layer's map id; on success it opens
            // StoreAddOrderDialog with the goods id, image, model options, models, name and intro,
            // and on failure it shows a toast.
            Http.get().layerStoreInfo(layerData.mapId)
                    .observe(this)
                    .result(bean -> new StoreAddOrderDialog()
                            .show(getParentFragmentManager(), bean.goods.id, bean.goods.getSmallImage(),
                                    bean.modelOpts, bean.models, bean.goods.getGoodsName(), bean.goods.getGoodsIntro()))
                    .error(result -> showToast("查询商品信息失败"))
                    .complete(b -> hideLoadingDialog());
        }
    }
}
