// Stand-in for the support library's ContextCompat (com.android.support:support-compat is served, but its resources clash with androidx.core's in aapt): LeakCanary starts its heap analysis through it; androidx.core's ContextCompat does the work.
package android.support.v4.content;

import android.content.Context;
import android.content.Intent;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
