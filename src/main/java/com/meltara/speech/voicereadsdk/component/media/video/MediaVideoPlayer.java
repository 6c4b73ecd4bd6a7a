/*
 * Wraps one MediaPlayer for a page video. play() prepares asynchronously, and the prepared
 * listener starts playback only if no pause came in between; pause and replay touch the player
 * only once prepared. Video size reports resize the attached frame, and the SurfaceHolder
 * callbacks bind and unbind the display. setMediaUrl must come before play(), since prepareAsync
 * needs a data source.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import java.io.IOException;

class MediaVideoPlayer implements IVideoPlayer, SurfaceHolder.Callback {
    private final MediaPlayer player = new MediaPlayer();
    private AspectRatioFrameLayout ratioFrame;
    /**
     * Set by the prepared listener and never cleared; MediaPlayer rejects pause and start before
     * preparation.
     */
    private boolean prepared;
    /**
     * Latest wish from play, pause or replay, read when preparation ends.
     */
    private boolean playWhenReady;

    MediaVideoPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            // Zero height is skipped to avoid dividing by it; 1920x1080 gives a ratio of about
            // 1.78.
            if (ratioFrame != null && height > 0) {
                ratioFrame.setAspectRatio((float) width / height);
            }
        });
    }

    @Override
    public void attachRatioFrameLayout(AspectRatioFrameLayout ratioFrame) {
        this.ratioFrame = ratioFrame;
    }

    @Override
    public void attachSurface(SurfaceHolder holder) {
        holder.addCallback(this);
        // surfaceCreated does not fire again for a surface that already exists, so a valid one is
        // bound here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void setMediaUrl(String url) {
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Only mode 1 loops.
        player.setLooping(repeatMode == 1);
    }

    @Override
    public void play() {
        playWhenReady = true;
        player.prepareAsync();
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared) {
            player.pause();
        }
    }

    @Override
    public void replay() {
        playWhenReady = true;
        if (prepared) {
            player.seekTo(0);
            player.start();
        }
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
