/*
 * setAspectRatio stores the ratio and asks for a new layout, and onMeasure then turns the width
 * into an exact height.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps its width; its height follows the aspect ratio (width / height) once one is set.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * Zero until set, which leaves measuring to FrameLayout.
     */
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            // Uses the width spec's size: 1080 at ratio 1.5 gives an exact 720; fractions are
            // truncated.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
