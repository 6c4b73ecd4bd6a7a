/*
 * Runs a load and show without a resource id and then with one through UniAppRuntime, and checks
 * the exact sequence of callback events.
 */
package com.meltara.speech.voicereadsdk;

import static org.junit.Assert.assertEquals;

import com.obrevan.fhyg.UniAppRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceReadModuleTest {
    private final UniAppRuntime runtime = new UniAppRuntime();

    @Test
    public void loadAndShowSendEachEventOrTheirErrors() throws Exception {
        runtime.call("VoiceRead init {appId:'a',appSecret:'s',rewardDecimalScale:2}");
        runtime.call("VoiceRead loadVoiceAd {}");
        runtime.call("VoiceRead showVoiceAd");
        runtime.call("VoiceRead loadVoiceAd {resourceId:'r1',userId:'u1'}");
        runtime.call("VoiceRead showVoiceAd");
        // Trace: the empty load fails with 1002, the next show finds nothing loaded and gets 1003,
        // the r1 load succeeds, and its show yields show, reward and close, with scale 2 turning
        // zero into 0.00. Quotes become single quotes, keys are sorted, and the random
        // 36-character request UUID becomes ID.
        assertEquals("[invoke {'eventType':'onAdLoadError','params':{'errorCode':1002,'errorMsg':'resourceId is empty'}}, "
                + "invokeAndKeepAlive {'eventType':'onAdError','params':{'errorCode':1003}}, "
                + "invoke {'eventType':'onAdLoadSuccess','params':{'preEcpm':'0'}}, "
                + "invokeAndKeepAlive {'eventType':'onAdShow'}, invokeAndKeepAlive {'eventType':'onRewardVerify',"
                + "'params':{'requestId':'ID','rewardAmount':'0.00','tagId':'r1'}}, "
                + "invokeAndKeepAlive {'eventType':'onAdClose'}]",
                runtime.events.toString().replace('"', '\'').replaceAll("[-0-9a-f]{36}", "ID"));
    }
}
