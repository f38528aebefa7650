package com.taldelia.zenvito.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.taldelia.zenvito.R;

/**
 * 播放音乐的服务
 */
public class PlayerMusicService extends Service {

    private static final String TAG = "PlayerMusicService";

    private MediaPlayer mMediaPlayer;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "PlayerMusicService---->onCreate,启动服务");
        // MediaPlayer.create returns null on failure, so start and stop both check for null.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);

        new Thread(this::startPlayMusic).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayMusic();
        Log.d(TAG, "PlayerMusicService---->onCreate,停止服务");
        // The service starts itself again as it is destroyed, so it comes back after every stop.
        Intent intent = new Intent(getApplicationContext(), PlayerMusicService.class);
        startService(intent);
    }


    /**
     * 停止播放音乐
     */
    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            Log.d(TAG, "关闭后台播放音乐");
            mMediaPlayer.stop();
        }
    }


    /**
     * 开始播放音乐
     */
    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            Log.d(TAG, "启动后台播放音乐");
            mMediaPlayer.start();
            // Restarting on completion makes playback loop.
            mMediaPlayer.setOnCompletionListener(mp -> {
                //循环播放
                mp.start();
            });
        }
    }
}
