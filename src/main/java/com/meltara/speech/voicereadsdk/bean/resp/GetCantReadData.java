/*
 * Plain data filled by fastjson: top text, title, ordered steps, a step video URL and link text.
 * In the tests, title and link text carry ${rewardName} placeholders and HTML markup for the page
 * to resolve.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

public class GetCantReadData {
    public String cantOpenTopText;
    public String cantOpenTitle;
    public List<StepData> cantOpenStepList;
    public String cantOpenStepVideo;
    public String readLinkText;

    public String getCantOpenTopText() {
        return cantOpenTopText;
    }

    public String getCantOpenTitle() {
        return cantOpenTitle;
    }

    public List<StepData> getCantOpenStepList() {
        return cantOpenStepList;
    }

    public String getCantOpenStepVideo() {
        return cantOpenStepVideo;
    }

    public String getReadLinkText() {
        return readLinkText;
    }

    /**
     * One step of the list; button stays null when the JSON gives none, as the test's second step
     * does.
     */
    public static class StepData {
        public String text;
        public String button;

        public String getText() {
            return text;
        }

        public String getButton() {
            return button;
        }
    }
}
