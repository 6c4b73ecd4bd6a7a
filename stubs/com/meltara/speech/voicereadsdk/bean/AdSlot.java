package com.meltara.speech.voicereadsdk.bean;

/** Plain stand-in for the voice-ad SDK's ad slot: only the resource id is used. */
public class AdSlot {
    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setResourceId(String resourceId) { slot.resourceId = resourceId; return this; }
        public Builder setUserId(String userId) { return this; }
        public Builder setNickname(String nickname) { return this; }
        public Builder setMediaExtra(String mediaExtra) { return this; }
        public AdSlot build() { return slot; }
    }
}
