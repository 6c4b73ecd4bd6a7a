/*
 * Drives the Smsdk module through UniAppRuntime: a create with an organization must answer the
 * device id that getDeviceId then returns, and a create without one must answer code -3 with
 * ERROR_SERVER_RESPONSE.
 */
package com.ishumei.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obrevan.fhyg.UniAppRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsdkUniModuleTest {
    private final UniAppRuntime runtime = new UniAppRuntime();

    @Test
    public void createAnswersTheDeviceIdOrTheDecodedError() throws Exception {
        runtime.call("Smsdk create {org:'orgA',appid:'app1',notCollect:''}");
        String deviceId = (String) runtime.call("Smsdk getDeviceId");
        assertEquals("invoke {\"smid\":\"" + deviceId + "\"}", runtime.events.get(0));
        assertFalse(deviceId.isEmpty() || ((String) runtime.call("Smsdk getSdkVersion")).isEmpty());

        // events keeps every answer in order, so this second create's answer is at index 1.
        runtime.call("Smsdk create {appid:'app1'}");
        assertEquals("invoke {\"code\":-3,\"message\":\"ERROR_SERVER_RESPONSE\"}", runtime.events.get(1));
    }
}
