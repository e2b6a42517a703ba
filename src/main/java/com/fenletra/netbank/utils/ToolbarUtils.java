package com.fenletra.netbank.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * Color manipulation of toolbars
 */

public class ToolbarUtils {
    /**
     * Alpha channel maximum in an ARGB colour.
     */
    public static final int MAX_ALPHA = 255;
    public static final String ANIMATE_BACKGROUND_COLOR = "backgroundColor";

    /**
     * Animate background transparency of a toolbar
     *
     * @param toolbar    toolbar to animate
     * @param alphaValue alpha value from 0 to 1
     * @param duration   duration of animation in milliseconds
     */
    public static void animateToolbarBackgroundAlpha(Toolbar toolbar, float alphaValue, int duration) {
        int currentColor = 0;

        // Backgrounds other than ColorDrawable start from 0, fully transparent black.
        if (toolbar.getBackground() != null && toolbar.getBackground() instanceof ColorDrawable) {
            currentColor = ((ColorDrawable) toolbar.getBackground()).getColor();
        }
        int alphaColor = getAlphaColor(alphaValue, currentColor);

        // ArgbEvaluator blends the channels; plain int interpolation would give wrong intermediate
        // colours.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(toolbar, ANIMATE_BACKGROUND_COLOR, currentColor, alphaColor);
        objectAnimator.setDuration(duration);
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.start();
    }

    /**
     * Convert an alpha fraction to an ARGB value applied to the toolbar pre-existing colour
     *
     * @param alphaValue alpha from 0 to 1, ONLY the alpha changed
     * @param baseColor  base colour, usually the current colour of the toolbar
     * @return ARGB colour value that represents the transparency
     */
    public static int getAlphaColor(float alphaValue, int baseColor) {
        // Keeps red, green and blue of the base colour and sets only alpha, for example 0.5 gives
        // alpha 127.
        int int_alpha = (int) (MAX_ALPHA * alphaValue);
        int redBase = Color.red(baseColor);
        int greenBase = Color.green(baseColor);
        int blueBase = Color.blue(baseColor);

        return Color.argb(int_alpha, redBase, greenBase, blueBase);
    }

    /**
     * Modify the colour of the toolbar navigation icon
     *
     * @param toolbar toolbar to modify
     * @param color   color of icons
     */
    public static void setToolbarDrawableColor(Toolbar toolbar, int color) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // mutate keeps the tint from spreading to other users of the same drawable.
            navigationIcon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
