/*
 * Always hands out a MediaVideoPlayer, ignoring the context; bindSurface skips a null player so
 * callers need not check.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;
import android.view.SurfaceHolder;

public class VideoPlayerFactory {

    public static IVideoPlayer create(Context context) {
        return new MediaVideoPlayer();
    }

    public static void bindSurface(IVideoPlayer player, SurfaceHolder holder) {
        if (player != null) {
            player.attachSurface(holder);
        }
    }
}
