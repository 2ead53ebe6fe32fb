/*
 * Plays sound files from assets through one reusable MediaPlayer tied to a lifecycle. playSound
 * stops any current playback, points the player at the asset's descriptor range and prepares it
 * asynchronously; the prepared listener then starts playback. ON_STOP halts playback, and
 * ON_DESTROY releases the player and nulls the field. A later playSound then creates a new player.
 */
package com.common.frameworklib.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 退出界面停止播放
 */
public class MediaPlayerManager implements LifecycleObserver {
    private MediaPlayer mMediaPlayer;

    public MediaPlayerManager(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Resetting puts the player back in the idle state, so a later playSound can set a
                // source again.
                mMediaPlayer.reset();
                return false;
            }
        });
        mMediaPlayer.setOnPreparedListener(mediaPlayer -> mMediaPlayer.start());
    }

    public void playSound(Context context, String fileName) {
        if (mMediaPlayer == null) {
            initMediaPlayer();
        }
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            try (AssetFileDescriptor afd = context.getAssets().openFd(fileName)) {
                // setDataSource is only accepted in the idle state, so reset must come first. The
                // descriptor is closed by try-with-resources once setDataSource returns.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength()
                );
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void stopSound() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null){
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
