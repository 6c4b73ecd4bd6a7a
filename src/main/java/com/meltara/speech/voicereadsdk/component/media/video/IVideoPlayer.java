/*
 * Video player contract: attach a frame and a surface, set the URL and repeat mode before play,
 * then pause or replay, and release last.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.view.SurfaceHolder;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

public interface IVideoPlayer {
    void attachRatioFrameLayout(AspectRatioFrameLayout ratioFrame);

    void attachSurface(SurfaceHolder holder);

    void setMediaUrl(String url);

    void setRepeatMode(int repeatMode);

    void play();

    void pause();

    void replay();

    void release();
}
