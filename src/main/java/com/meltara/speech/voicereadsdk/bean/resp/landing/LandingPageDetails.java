/*
 * Wraps the ad details so they can ride in an Intent; CREATOR rebuilds the whole tree, nested list
 * included, from its JSON text.
 */
package com.meltara.speech.voicereadsdk.bean.resp.landing;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;

public class LandingPageDetails extends JsonParcelable {
    public static final Creator<LandingPageDetails> CREATOR = creator(LandingPageDetails.class);

    public AdvertDistributeDetails advertDetails;

    public AdvertDistributeDetails getAdvertDetails() {
        return advertDetails;
    }
}
