package cn.drasadex.ui.vm;

import androidx.annotation.NonNull;

/**
 * A subscription that starts when observe is called and delivers each value with its owner.
 */
public interface BiObservable<V, T> {
    void observe(@NonNull BiObserver<V, T> observer);
}
