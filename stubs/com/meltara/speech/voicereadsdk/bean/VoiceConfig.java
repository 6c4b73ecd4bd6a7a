package com.meltara.speech.voicereadsdk.bean;

/** Plain stand-in for the voice-ad SDK's configuration: only the reward scale is used. */
public class VoiceConfig {
    private int rewardDecimalScale;

    public int getRewardDecimalScale() {
        return rewardDecimalScale;
    }

    public static class Builder {
        private final VoiceConfig config = new VoiceConfig();

        public Builder debug(boolean debug) { return this; }
        public Builder appId(String appId) { return this; }
        public Builder appSecret(String appSecret) { return this; }
        public Builder rewardDecimalScale(int scale) { config.rewardDecimalScale = scale; return this; }
        public VoiceConfig build() { return config; }
    }
}
