package cn.drasadex.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Click listener written as a lambda cast, e.g. {@code (DebounceOnClickListener) v -> save()}.
 * Clicks that come within INTERVAL ms of the last accepted click, on any view, are dropped.
 */
@FunctionalInterface
public interface DebounceOnClickListener extends View.OnClickListener {
    long INTERVAL = 500;
    AtomicLong LAST_CLICK = new AtomicLong(-INTERVAL);

    void onDebounceClick(View v);

    @Override
    default void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long last = LAST_CLICK.get();
        if (now - last >= INTERVAL && LAST_CLICK.compareAndSet(last, now)) {
            onDebounceClick(v);
        }
    }
}
