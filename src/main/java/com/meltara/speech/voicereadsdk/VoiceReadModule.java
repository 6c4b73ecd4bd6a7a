/*
 * Exposes a voice-ad SDK to uni-app JavaScript. init configures the SDK with the app id and secret
 * plus optional debug and reward-scale settings; loadVoiceAd requests an ad for a slot and reports
 * one load result; showVoiceAd displays an ad and streams show, error, close and reward events to
 * its callback. Every event sent to JS is a JSON object of the form {eventType, params}.
 */
package com.meltara.speech.voicereadsdk;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.entrance.SimpleVoiceAdListener;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class VoiceReadModule extends UniModule {
    // runs on the JS thread, so JS may call it synchronously
    @UniJSMethod(uiThread = false)
    public void init(JSONObject options) {
        // Uses the application context, not the page context; debug defaults to false and
        // rewardDecimalScale to 3 when the keys are absent.
        SpeechVoiceSdk.init(mUniSDKInstance.getContext().getApplicationContext(),
                new VoiceConfig.Builder()
                        .debug(options.containsKey("debug") ? options.getBoolean("debug") : false)
                        .appId(options.getString("appId"))
                        .appSecret(options.getString("appSecret"))
                        .rewardDecimalScale(options.containsKey("rewardDecimalScale") ? options.getIntValue("rewardDecimalScale") : 3)
                        .build());
    }

    /**
     * Runs on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public void loadVoiceAd(JSONObject options, final UniJSCallback jsCallback) {
        // 广告位 id
        String resourceId = options.containsKey("resourceId") ? options.getString("resourceId") : "";
        // Absent keys become empty strings rather than null before they reach the AdSlot builder.
        String userId = options.containsKey("userId") ? options.getString("userId") : "";
        String mediaExtra = options.containsKey("mediaExtra") ? options.getString("mediaExtra") : "";
        String nickname = options.containsKey("nickname") ? options.getString("nickname") : "";
        // The load listener replies with invoke, so JS gets a single success or error event for
        // each load request.
        SpeechVoiceSdk.getAdManger().loadVoiceAd(mUniSDKInstance.getContext(),
                new AdSlot.Builder()
                        .setResourceId(resourceId)
                        .setUserId(userId)
                        .setNickname(nickname)
                        .setMediaExtra(mediaExtra)
                        .build(),
                new VoiceAdLoadListener() {
                    @Override
                    public void onAdLoadSuccess(String preEcpm) {
                        JSONObject data = new JSONObject();
                        data.put("eventType", "onAdLoadSuccess");
                        JSONObject onAdLoadSuccessParams = new JSONObject();
                        // preEcpm is forwarded unchanged as a string.
                        onAdLoadSuccessParams.put("preEcpm", preEcpm);
                        data.put("params", onAdLoadSuccessParams);
                        jsCallback.invoke(data);
                    }

                    @Override
                    public void onAdLoadError(int code, String message) {
                        JSONObject data = new JSONObject();
                        data.put("eventType", "onAdLoadError");
                        JSONObject onAdLoadErrorParams = new JSONObject();
                        // Error code and message are passed through as the SDK reports them.
                        onAdLoadErrorParams.put("errorCode", code);
                        onAdLoadErrorParams.put("errorMsg", message);
                        data.put("params", onAdLoadErrorParams);
                        jsCallback.invoke(data);
                    }
                });
    }

    // runs on the UI thread
    @UniJSMethod(uiThread = true)
    public void showVoiceAd(final UniJSCallback jsCallback) {
        // The ad is shown only when the instance context is an Activity; otherwise nothing happens
        // and jsCallback is never called.
        if (mUniSDKInstance.getContext() instanceof Activity) {
            SpeechVoiceSdk.getAdManger().showVoiceAd(mUniSDKInstance.getContext(),
                    new SimpleVoiceAdListener() {
                        @Override
                        public void onAdShow() {
                            callBack("onAdShow");
                        }

                        @Override
                        public void onAdError(int code) {
                            JSONObject onAdErrorParams = new JSONObject();
                            onAdErrorParams.put("errorCode", code);
                            callBack("onAdError", onAdErrorParams);
                        }

                        @Override
                        public void onAdClose() {
                            callBack("onAdClose");
                        }

                        @Override
                        public void onRewardVerify(String requestId, String tagId, String rewardAmount) {
                            JSONObject onRewardVerifyParams = new JSONObject();
                            onRewardVerifyParams.put("requestId", requestId);
                            onRewardVerifyParams.put("tagId", tagId);
                            onRewardVerifyParams.put("rewardAmount", rewardAmount);
                            callBack("onRewardVerify", onRewardVerifyParams);
                        }

                        // Events without data send params as null, e.g. eventType "onAdClose" with
                        // params null.
                        private void callBack(String eventType) {
                            callBack(eventType, null);
                        }

                        private void callBack(String eventType, JSONObject params) {
                            JSONObject data = new JSONObject();
                            data.put("eventType", eventType);
                            data.put("params", params);
                            // invokeAndKeepAlive keeps the callback alive, so show, reward and
                            // close events can all reach JS through one callback.
                            jsCallback.invokeAndKeepAlive(data);
                        }
                    });
        }
    }
}
