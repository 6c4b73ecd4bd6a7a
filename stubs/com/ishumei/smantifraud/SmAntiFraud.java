package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Small working replacement for the device-fingerprint SDK: with no server, the id is made here. */
public class SmAntiFraud {
    private static String deviceId = "";
    private static IServerSmidCallback serverIdCallback;

    public interface IServerSmidCallback {
        void onSuccess(String smid);

        void onError(int code);
    }

    public static class SmOption {
        private String organization, appId;
        private Set<String> notCollect = new HashSet<>();

        public void setOrganization(String organization) { this.organization = organization; }
        public void setAppId(String appId) { this.appId = appId; }
        public void setPublicKey(String publicKey) { }
        public void setAinfoKey(String ainfoKey) { }
        public void setUrl(String url) { }
        public void setConfUrl(String confUrl) { }
        public void setArea(String area) { }
        public void setNotCollect(Set<String> notCollect) { this.notCollect = notCollect; }
        public void setUsingHttps(boolean usingHttps) { }
        public void setCloudConf(boolean cloudConf) { }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /** The id digests the organization, app id and device identifiers not in notCollect. */
    public static void create(Context context, SmOption option) {
        if (option.organization == null || option.organization.isEmpty()) {
            if (serverIdCallback != null) serverIdCallback.onError(-3); // refused, as by the server
            return;
        }
        Map<String, String> identifiers = new LinkedHashMap<>();
        identifiers.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        identifiers.put("manufacturer", Build.MANUFACTURER);
        identifiers.put("model", Build.MODEL);
        identifiers.keySet().removeAll(option.notCollect);
        deviceId = UUID.nameUUIDFromBytes((option.organization + "|" + option.appId + "|" + identifiers)
                .getBytes(StandardCharsets.UTF_8)).toString();
        if (serverIdCallback != null) serverIdCallback.onSuccess(deviceId);
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getSDKVersion() {
        return "1.0.0-local";
    }
}
