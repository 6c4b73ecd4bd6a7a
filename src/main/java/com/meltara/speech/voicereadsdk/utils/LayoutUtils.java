/*
 * Sets a view's top margin in pixels; the view's layout params must be MarginLayoutParams, or the
 * cast fails.
 */
package com.meltara.speech.voicereadsdk.utils;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {

    public static void setMarginTop(View view, int marginTop) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = marginTop;
        view.setLayoutParams(params);
    }
}
