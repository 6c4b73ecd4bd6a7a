package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

/** Plain stand-in for the voice-ad SDK's entrance. */
public class SpeechVoiceSdk {
    private static final VoiceAdManager AD_MANAGER = new VoiceAdManager();
    static VoiceConfig config;

    public static void init(Context context, VoiceConfig voiceConfig) {
        config = voiceConfig;
    }

    public static VoiceAdManager getAdManger() {
        return AD_MANAGER;
    }
}
