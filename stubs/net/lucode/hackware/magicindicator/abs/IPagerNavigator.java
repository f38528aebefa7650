// Stand-in for MagicIndicator (not served): the view a MagicIndicator shows, told of the pager's moves.
package net.lucode.hackware.magicindicator.abs;

import androidx.viewpager.widget.ViewPager;

public interface IPagerNavigator extends ViewPager.OnPageChangeListener {
}
