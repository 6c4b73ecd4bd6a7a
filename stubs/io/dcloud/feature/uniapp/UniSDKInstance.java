package io.dcloud.feature.uniapp;

import android.content.Context;

/** Stand-in for the uni-app runtime: a module's page. */
public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
