/*
 * Plays a bundled raw video on its own surface, looping, and starts playback as soon as it is
 * prepared. The player is created when the surface first reports its size, the source loads
 * asynchronously, and the player is released when the surface is destroyed. While no player
 * exists, every public control does nothing.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.taldelia.zenvito.R;

public class BackVideoView extends SurfaceView implements SurfaceHolder.Callback{

    private MediaPlayer mediaPlayer;
    public BackVideoView(Context context) {
        this(context, null);
    }

    public BackVideoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BackVideoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The player is reused across size changes, but each change reloads the source below,
        // which restarts playback from the beginning.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            //设置音量管理
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置准备监听
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                //播放
                mediaPlayer.start();
            });
        }
        //设置uri
        Uri uri = Uri.parse("android.resource://"+getContext().getPackageName()+"/"+R.raw.square);
        setUri(uri,true);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releasePlayer();
    }
    /**
     * reset puts the player back in its idle state, which it needs before a new data source can be
     * set; loading errors are only printed.
     */
    public void setUri(Uri uri, boolean isRepeat) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.setLooping(isRepeat);
                mediaPlayer.setDataSource(getContext(), uri);
                mediaPlayer.setDisplay(getHolder());
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void rePlay() {
        if (mediaPlayer != null) {
            // Seeks to the start and plays, without reloading the source.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void start() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Detaches the display before release and nulls the field, so the next surfaceChanged builds a
     * fresh player.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDisplay(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
