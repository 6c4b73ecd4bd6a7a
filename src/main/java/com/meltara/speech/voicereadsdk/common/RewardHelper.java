/*
 * Turns a bare amount into an AdReward with the fixed unit, so toAdReward(0.3).getRewardInfo()
 * returns "0.3" followed by REWARD_UNIT.
 */
package com.meltara.speech.voicereadsdk.common;

import com.meltara.speech.voicereadsdk.bean.AdReward;

public class RewardHelper {
    public static final String REWARD_UNIT = "元";

    public static AdReward toAdReward(double reward) {
        AdReward adReward = new AdReward();
        adReward.rewardCount = reward;
        adReward.rewardName = REWARD_UNIT;
        return adReward;
    }
}
