/*
 * Holds three distinct int codes, 1001 to 1003, that callers compare against a page state.
 */
package com.taldelia.zenvito.module.roadbook.model.constant;

public class RBconstant {
    //引入路书时的页面状态
    public static final int RBC_STATE_NEW = 1001;
    public static final int RBC_STATE_EDIT = 1002;
    public static final int RBC_STATE_UPDATED = 1003;
}
