package com.meltara.speech.voicereadsdk.entrance;

/** Plain stand-in for the voice-ad SDK: the answer to a load. */
public interface VoiceAdLoadListener {
    void onAdLoadSuccess(String preEcpm);

    void onAdLoadError(int code, String message);
}
