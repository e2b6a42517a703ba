package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A simple sub-class of {@link android.widget.FrameLayout} that provides an additional property, {@code yFraction},
 * which is similar to the standard {@code translationY} property but is a fraction of the view's height rather than a
 * fixed number of pixels.
 */
public class SliderFrameLayout extends FrameLayout {

    public SliderFrameLayout(Context context) {
        super(context);
    }

    public SliderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float yFraction = 0;
    private ViewTreeObserver.OnPreDrawListener preDrawListener = null;

    public float getYFraction() {
        return yFraction;
    }

    /**
     * Height is zero before the first layout, so the fraction is stored and applied from a
     * one-shot pre-draw listener; a later call before layout only updates the stored value.
     */
    public void setYFraction(float yFraction) {
        this.yFraction = yFraction;
        if (getHeight() == 0) {
            if (preDrawListener == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing itself first means the re-entrant call below can add a fresh
                        // listener if height is still zero, instead of stacking this one.
                        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                        preDrawListener = null;
                        // Reads the field rather than the original argument, so the latest value
                        // set before layout wins.
                        setYFraction(SliderFrameLayout.this.yFraction);
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        } else {
            // Example: a fraction of 0.5 on a 400 px tall view gives a translation of 200 px.
            setTranslationY(yFraction * getHeight());
        }
    }
}
