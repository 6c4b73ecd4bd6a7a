/*
 * A reward's amount and unit name, passed between pages as JSON.
 */
package com.meltara.speech.voicereadsdk.bean;

import java.math.BigDecimal;

public class AdReward extends JsonParcelable {
    public static final Creator<AdReward> CREATOR = creator(AdReward.class);

    public double rewardCount;
    public String rewardName;

    /** Such as 0.3元. */
    public String getRewardInfo() {
        // Trailing zeros go, so 1.50 gives "1.5", and plain form keeps 10.0 as "10" rather than
        // "1E+1".
        return BigDecimal.valueOf(rewardCount).stripTrailingZeros().toPlainString() + rewardName;
    }
}
