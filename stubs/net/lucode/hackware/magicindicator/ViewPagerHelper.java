// Stand-in for MagicIndicator (not served): makes an indicator follow a ViewPager.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /** The indicator shows the pager's current page now and follows each later move. */
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(indicator);
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
