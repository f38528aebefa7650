/*
 * Provides a SurfaceView that plays a local or network video. The construction path creates a
 * single MediaPlayer, which onCreateMediaPlayer lazily creates and then keeps returning.
 * surfaceCreated connects that player to this view's surface. startVideoUrl sets looping and the
 * source, then calls prepareAsync, and the prepared listener starts playback on its own. rePlay,
 * isPlaying and start act only when the player exists.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义播放视频控件
 */
public class MyVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * 播放视频播放控件
     */
    @Nullable
    private MediaPlayer mediaPlayer;

    /**
     * 视频显示窗户,与播放视频播放控件进行关联
     */
    private SurfaceHolder surfaceHolder;

    /**
     * 上下文
     */
    private Context mContext;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initView();
    }

    public MyVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Delegates to the two-argument constructor, so defStyleAttr is not passed to SurfaceView.
        this(context, attributeSet);
    }

    /**
     * 初始化
     */
    private void initView() {
        surfaceHolder = getHolder();
        // Registering the callback first means surfaceCreated can attach the player's display once
        // the surface exists.
        surfaceHolder.addCallback(this);
        onCreateMediaPlayer();
    }

    /**
     * 每次返回的是同一个播放对象
     */
    @NonNull
    private MediaPlayer onCreateMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback begins here, not in startVideoUrl, once asynchronous preparation finishes.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        }
        return mediaPlayer;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 开始播放视频
     *
     * @param uri
     *            视频地址(可以是本地/网络)
     */
    public void startVideoUrl(Uri uri, boolean isLoop) {
        try {
            // setLooping runs before setDataSource and prepareAsync. Every exception is only
            // printed, so a bad URI leaves the player silent with no error passed to the caller.
            onCreateMediaPlayer().setLooping(isLoop);
            onCreateMediaPlayer().setDataSource(mContext, uri);
            onCreateMediaPlayer().prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新播放
     */
    public void rePlay() {
        if (mediaPlayer != null) {
            // Seeks to the start, then resumes, on the same player.
            onCreateMediaPlayer().seekTo(0);
            onCreateMediaPlayer().start();
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return onCreateMediaPlayer().isPlaying();
        } else {
            return false;
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            onCreateMediaPlayer().start();
        }
    }

    public void releasePlayer() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 设置播放视频显示的Holder
        onCreateMediaPlayer().setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releasePlayer();
    }
}
