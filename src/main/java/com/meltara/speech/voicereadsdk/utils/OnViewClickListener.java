/*
 * Routes each click straight to the abstract onViewClick, with no filtering.
 */
package com.meltara.speech.voicereadsdk.utils;

import android.view.View;

public abstract class OnViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
