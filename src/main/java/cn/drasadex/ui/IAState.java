package cn.drasadex.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * State behind IA's default methods, which an interface cannot hold itself. Windows and dialogs
 * are held weakly, so a window that never hides its dialog is still collected.
 */
final class IAState {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<IA, WeakReference<Dialog>> DIALOGS = new WeakHashMap<>();
    static Toast toast;

    private IAState() {
    }

    static synchronized Dialog dialog(IA window) {
        WeakReference<Dialog> ref = DIALOGS.get(window);
        return ref == null ? null : ref.get();
    }

    static synchronized void setDialog(IA window, Dialog dialog) {
        if (dialog == null) {
            DIALOGS.remove(window);
        } else {
            DIALOGS.put(window, new WeakReference<>(dialog));
        }
    }
}
