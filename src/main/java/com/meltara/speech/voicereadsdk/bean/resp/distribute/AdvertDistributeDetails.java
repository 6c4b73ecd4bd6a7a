/*
 * An ad id plus a list of package names, read by fastjson; with an empty list the page test
 * expects a toast naming the ad id.
 */
package com.meltara.speech.voicereadsdk.bean.resp.distribute;

import java.util.List;

public class AdvertDistributeDetails {
    public String adId;
    public AdvertTypeData advertTypeData;

    public String getAdId() {
        return adId;
    }

    public AdvertTypeData getAdvertTypeData() {
        return advertTypeData;
    }

    public static class AdvertTypeData {
        public List<String> sourcePackageNames;

        public List<String> getSourcePackageNames() {
            return sourcePackageNames;
        }
    }
}
