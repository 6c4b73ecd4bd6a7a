package com.meltara.speech.voicereadsdk.base;

import android.app.Activity;
import android.os.Bundle;

import com.meltara.speech.voicereadsdk.utils.ToastUtils;

/**
 * The SDK's pages: each re-attaches its video surface when the page comes back.
 */
public abstract class BaseVoiceActivity extends Activity {

    public abstract void bindVideoSurface();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every SDK page runs this after super, so ToastUtils has a context before any page
        // toasts.
        ToastUtils.init(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop only, so the surface lost while stopped is bound again here.
        bindVideoSurface();
    }
}
