// Stand-in for MagicIndicator (not served): the mark a CommonNavigator draws over its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The titles in order, the page shown and how far (0 to 1) the pager has moved on to the next. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
