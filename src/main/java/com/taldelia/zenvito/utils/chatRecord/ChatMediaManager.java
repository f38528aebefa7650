package com.taldelia.zenvito.utils.chatRecord;

import android.media.MediaPlayer;

import com.taldelia.zenvito.utils.record.MediaManager;

/**
 * The player of chat voices, apart from the app's other sounds. Its listener hears each time a
 * playing voice is stopped from outside, so the views that show it as playing can reset.
 */
public class ChatMediaManager extends MediaManager {

    public interface OnMediaStateListener {
        void onStop();
    }

    private static ChatMediaManager instance;
    private OnMediaStateListener listener;
    /** Set while playSound replaces the previous voice, which is not a stop. */
    private boolean replacing;

    public static synchronized ChatMediaManager getInstance() {
        if (instance == null) instance = new ChatMediaManager();
        return instance;
    }

    public void setOnMediaStateListener(OnMediaStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void playSound(String path, MediaPlayer.OnCompletionListener onComplete) {
        replacing = true;
        try {
            super.playSound(path, onComplete);
        } finally {
            replacing = false;
        }
    }

    @Override
    public void release() {
        super.release();
        if (!replacing && listener != null) {
            listener.onStop();
        }
    }
}
