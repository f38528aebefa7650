/*
 * Backs a ViewPager2 with fragments whose root views are supplied from outside instead of being
 * inflated. The page count is fixed when the adapter is built, and createFragment asks the
 * provider for the view at each position. The single-view constructor returns the same view for
 * its only page. The list field is only stored and handed back to callers; it plays no part in
 * paging.
 */
package com.taldelia.zenvito.module.map.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.drasadex.util.function.Function;

import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;

import java.util.List;

public class DotFragmentAdapter extends FragmentStateAdapter {
    private final int count;
    private final Function<Integer, View> provider;
    private List<?> list;


    public DotFragmentAdapter(Fragment fragment, View view) {
        // Count of 1, with a provider that ignores the position and always returns the given view.
        this(fragment, 1, position -> view);
    }

    public DotFragmentAdapter(Fragment fragment, int count, Function<Integer, View> provider) {
        super(fragment);
        this.provider = provider;
        this.count = count;
    }


    public DotFragmentAdapter list(List<?> list) {
        this.list = list;
        return this;
    }

    public List<?> getList() {
        return list;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every call, so the provider is asked again whenever the pager
        // recreates a page.
        return new DotFragment(provider.apply(position));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Uses the supplied view as its root instead of inflating one. A DotBreviaryView plays audio
     * on resume and pauses it on pause.
     */
    public static class DotFragment extends BaseFragment {
        private final View view;

        /**
         * Leaves view null, which makes generateRootView fall back to an empty View.
         */
        public DotFragment() {
            this(null);
        }

        public DotFragment(View view) {
            this.view = view;
        }

        @Override
        protected View generateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A null view gives a blank placeholder instead of failing; the audio hooks below then
            // do nothing because the instanceof checks fail.
            return view != null ? view : new View(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (view instanceof DotBreviaryView)
                ((DotBreviaryView) view).playAudio();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (view instanceof DotBreviaryView)
                ((DotBreviaryView) view).pauseAudio();
        }
    }

}
