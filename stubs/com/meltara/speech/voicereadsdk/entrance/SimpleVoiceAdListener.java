package com.meltara.speech.voicereadsdk.entrance;

/** Plain stand-in for the voice-ad SDK: the events of a show. */
public abstract class SimpleVoiceAdListener {
    public void onAdShow() {
    }

    public void onAdError(int code) {
    }

    public void onAdClose() {
    }

    public void onRewardVerify(String requestId, String tagId, String rewardAmount) {
    }
}
