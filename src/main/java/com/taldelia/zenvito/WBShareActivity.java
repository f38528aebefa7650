/*
 * Adds nothing of its own, so every behavior comes from WBShareCallBackActivity.
 */
package com.taldelia.zenvito;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
