/*
 * Bridges uni-app JavaScript to the SmAntiFraud device-identification SDK. create copies the JS
 * options object into an SmOption, registers a server-id callback that reports either the device
 * id or an error code back to the JS callback, and then starts the SDK through reflection. The
 * callback is registered before the SDK's create runs. getDeviceId and getSdkVersion hand the
 * SDK's own values straight back to JS.
 */
package com.ishumei.uniplugin;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ishumei.smantifraud.SmAntiFraud;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

public class SmsdkUniModule extends UniModule {
    private static final String TAG = "Smlog";
    /**
     * OPTION_KEY_ constants are the keys read from the JS options object; the SM_ constants are
     * the keys of the JSON sent back to JS.
     */
    public static final String OPTION_KEY_ORG = "org";
    public static final String OPTION_KEY_APPID = "appid";
    public static final String OPTION_KEY_PUBLIC_KEY = "publicKeyAndroid";
    public static final String OPTION_KEY_AINFO_KEY = "aInfoKey";
    public static final String OPTION_KEY_URL = "url";
    public static final String OPTION_KEY_CONF_URL = "confUrl";
    public static final String OPTION_KEY_AREA = "area";
    public static final String OPTION_KEY_NOT_COLLECT = "notCollect";
    public static final String OPTION_KEY_USING_HTTPS = "usingHttps";
    public static final String OPTION_KEY_CLOUD_CONF = "cloudConf";
    public static final String SM_DEVICE_ID = "smid";
    public static final String SM_ERROR_CODE = "code";
    public static final String SM_ERROR_MSG = "message";
 
    /**
     * Runs on the JS thread rather than the UI thread.
     */
    @UniJSMethod(uiThread = false)
    public void create(JSONObject options, final UniJSCallback callback) {

        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        // The organization is set without any presence check, so a missing "org" passes null to
        // the SDK.
        option.setOrganization(options.getString(OPTION_KEY_ORG));
        // Each string option is applied only when present and non-empty; otherwise the setter is
        // not called.
        if (hasValidKey(options, OPTION_KEY_APPID)) {
            option.setAppId(options.getString(OPTION_KEY_APPID));
        }
        if (hasValidKey(options, OPTION_KEY_PUBLIC_KEY)) {
            option.setPublicKey(options.getString(OPTION_KEY_PUBLIC_KEY));
        }
        // Any exception from setAinfoKey is caught and printed, so a bad key does not stop the
        // rest of create.
        if (hasValidKey(options, OPTION_KEY_AINFO_KEY)) {
            try {
                option.setAinfoKey(options.getString(OPTION_KEY_AINFO_KEY));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasValidKey(options, OPTION_KEY_URL)) {
            option.setUrl(options.getString(OPTION_KEY_URL));
        }
        if (hasValidKey(options, OPTION_KEY_CONF_URL)) {
            option.setConfUrl(options.getString(OPTION_KEY_CONF_URL));
        }
        if (hasValidKey(options, OPTION_KEY_AREA)) {
            option.setArea(options.getString(OPTION_KEY_AREA));
        }
        if (hasValidKey(options, OPTION_KEY_NOT_COLLECT)) {
            String notCollectStr = options.getString(OPTION_KEY_NOT_COLLECT);
            // Splits on single spaces: "a b a" gives the set {"a","b"}, while a doubled space adds
            // an empty-string entry.
            String[] notCollect = notCollectStr.split(" ");
            option.setNotCollect(new HashSet<String>(Arrays.asList(notCollect)));
        }
        // Boolean flags use containsKey rather than hasValidKey; getBooleanValue turns a null
        // value into false.
        if (options.containsKey(OPTION_KEY_USING_HTTPS)) {
            option.setUsingHttps(options.getBooleanValue(OPTION_KEY_USING_HTTPS));
        }
        if (options.containsKey(OPTION_KEY_CLOUD_CONF)) {
            option.setCloudConf(options.getBooleanValue(OPTION_KEY_CLOUD_CONF));
        }
 
        // Both branches use invoke rather than invokeAndKeepAlive, and each reports one outcome:
        // the device id or an error.
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String smid) {
                if (null != callback) {
                    JSONObject deviceRet = new JSONObject();
                    deviceRet.put(SM_DEVICE_ID, smid);
                    callback.invoke(deviceRet);
                }
            }
 
            @Override
            public void onError(int code) {
                //错误码处理
                if (null != callback) {
                    JSONObject errorInfo = new JSONObject();
                    errorInfo.put(SM_ERROR_CODE, code);
                    // Adds a readable name, e.g. code -2 is sent as
                    // {"code":-2,"message":"ERROR_NO_RESPONSE"}.
                    errorInfo.put(SM_ERROR_MSG, decodeErrorCode(code));
                    callback.invoke(errorInfo);
                }
            }
        });
        try {
            // The SDK's create is looked up and called by reflection; any failure, including an
            // exception thrown inside create, is only printed and not reported to JS.
            Class clazz = Class.forName("com.ishumei.smantifraud.SmAntiFraud");
            Method method = clazz.getDeclaredMethod("create", Context.class, SmAntiFraud.SmOption.class);
            method.setAccessible(true);
            method.invoke(clazz, mUniSDKInstance.getContext(), option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    @UniJSMethod(uiThread = false)
    public String getDeviceId() {
        return SmAntiFraud.getDeviceId();
    }
 
    @UniJSMethod(uiThread = false)
    public String getSdkVersion() {
        return SmAntiFraud.getSDKVersion();
    }
 
    private boolean hasValidKey(JSONObject jsonObject, String key) {
        // Treats a key as usable only when its string form is non-empty, so "" is skipped but a
        // number such as 0 ("0") passes.
        return jsonObject.containsKey(key) && jsonObject.getString(key).length() > 0;
    }
 
    private String decodeErrorCode(int errorCode) {
        // Only -1, -2 and -3 have names; any other code, e.g. 5, maps to ERROR_UNKNOWN.
        switch (errorCode) {
            case -1:
                return "ERROR_NO_NETWORK";
            case -2:
                return "ERROR_NO_RESPONSE";
            case -3:
                return "ERROR_SERVER_RESPONSE";
        }
        return "ERROR_UNKNOWN";
    }
}
