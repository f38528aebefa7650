// Stand-in for Umeng share (a share service, not served): the Weibo callback screen the app subclasses; a plain activity.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
