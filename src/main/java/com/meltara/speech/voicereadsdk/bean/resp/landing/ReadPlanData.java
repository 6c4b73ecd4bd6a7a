/*
 * ReadPlanData is only a namespace; ReadPlan carries a reward amount and the help-screen data as
 * one JSON Intent extra, and the tests expect reward 0.3 to appear as 0.3元.
 */
package com.meltara.speech.voicereadsdk.bean.resp.landing;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;
import com.meltara.speech.voicereadsdk.bean.resp.GetCantReadData;

public class ReadPlanData {

    public static class ReadPlan extends JsonParcelable {
        public static final Creator<ReadPlan> CREATOR = creator(ReadPlan.class);

        public double reward;
        public GetCantReadData getCantReadData;

        public double getReward() {
            return reward;
        }

        public GetCantReadData getGetCantReadData() {
            return getCantReadData;
        }
    }
}
