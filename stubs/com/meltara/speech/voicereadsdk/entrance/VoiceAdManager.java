package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.AdSlot;

import java.math.BigDecimal;
import java.util.UUID;

/** Plain stand-in for the voice-ad SDK's ad manager: no bidding; a show uses the ad up for a zero reward. */
public class VoiceAdManager {
    private AdSlot loaded;

    public void loadVoiceAd(Context context, AdSlot slot, VoiceAdLoadListener listener) {
        if (SpeechVoiceSdk.config == null) {
            listener.onAdLoadError(1001, "sdk is not initialized");
        } else if (TextUtils.isEmpty(slot.getResourceId())) {
            listener.onAdLoadError(1002, "resourceId is empty");
        } else {
            loaded = slot;
            listener.onAdLoadSuccess("0");
        }
    }

    public void showVoiceAd(Context context, SimpleVoiceAdListener listener) {
        AdSlot ad = loaded;
        loaded = null;
        if (ad == null) {
            listener.onAdError(1003);
            return;
        }
        listener.onAdShow();
        listener.onRewardVerify(UUID.randomUUID().toString(), ad.getResourceId(),
                BigDecimal.ZERO.setScale(SpeechVoiceSdk.config.getRewardDecimalScale()).toPlainString());
        listener.onAdClose();
    }
}
