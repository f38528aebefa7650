/*
 * Callbacks a host implements; MyDetailHeadView calls editRouteName when its edit icon is tapped.
 */
package com.taldelia.zenvito.module.found.widget;

import com.taldelia.zenvito.module.location.model.bean.LocationBean;

public interface MyDetailActivityInterface {
    void editRouteName();
    void deleteDot(LocationBean locationBean);
    void editDot(LocationBean locationBean);
}
