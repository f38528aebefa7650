package com.taldelia.zenvito.utils.record;

import android.media.MediaPlayer;

import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.util.Logger;

import java.io.File;
import java.io.IOException;

/**
 * The app's one audio player for point and layer sounds: a new sound replaces the one before.
 */
public class MediaManager {
    public enum MediaType {AUDIO_UPLOAD}

    public interface OnSoundLengthListener {
        /**
         * @param duration milliseconds, 0 when the sound cannot be read
         */
        void onLength(int duration);
    }

    private static MediaManager instance;
    private MediaPlayer player;
    private String playingPath;

    public static synchronized MediaManager getInstance() {
        if (instance == null) instance = new MediaManager();
        return instance;
    }

    /**
     * Plays a file path or URL once it is prepared. onComplete also runs when it cannot be played,
     * so callers can reset their views in one place.
     */
    public void playSound(String path, MediaPlayer.OnCompletionListener onComplete) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        playingPath = path;
        mp.setOnCompletionListener(onComplete);
        mp.setOnPreparedListener(MediaPlayer::start);
        try {
            mp.setDataSource(path);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.e("MediaManager", "playSound " + path + ": " + e);
            onComplete.onCompletion(mp);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * True while path is the sound being played.
     */
    public boolean getAudioPathPlaying(String path) {
        return isPlaying() && path != null && path.equals(playingPath);
    }

    public void pause() {
        if (isPlaying()) player.pause();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        playingPath = null;
    }

    /**
     * Reads the length of a sound without playing it; the answer comes on the calling thread's
     * looper.
     */
    public void getSoundLength(String path, OnSoundLengthListener listener) {
        MediaPlayer mp = new MediaPlayer();
        mp.setOnPreparedListener(p -> {
            listener.onLength(p.getDuration());
            p.release();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            listener.onLength(0);
            p.release();
            return true;
        });
        try {
            mp.setDataSource(path);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mp.release();
            listener.onLength(0);
        }
    }

    /**
     * Directory (ending in a separator) where files of the given kind are written.
     */
    public String getStoragePath(MediaType type) {
        File base = MyApplication.myApplication.getExternalCacheDir();
        File dir = new File(base != null ? base : MyApplication.myApplication.getCacheDir(), type.name().toLowerCase());
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
