package com.meltara.speech.voicereadsdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class PackageLaunchFallback {

    public static void openFallback(Activity activity, String packageName) {
        try {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            market.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // Needs ToastUtils.init to have run, as BaseVoiceActivity does in onCreate.
            ToastUtils.show(String.format("未安装应用(%s)", packageName), false);
        }
    }
}
