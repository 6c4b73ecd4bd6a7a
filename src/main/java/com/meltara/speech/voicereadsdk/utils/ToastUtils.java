package com.meltara.speech.voicereadsdk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context, so a finished page may toast.
 */
public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Holding the application context rather than the page keeps a finished page from being
        // held alive.
        appContext = context.getApplicationContext();
    }

    public static void show(String text, boolean longDuration) {
        // init must have run first, or appContext is null.
        Toast.makeText(appContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
