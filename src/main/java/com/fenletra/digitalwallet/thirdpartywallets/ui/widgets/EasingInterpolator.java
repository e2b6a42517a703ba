package com.fenletra.digitalwallet.thirdpartywallets.ui.widgets;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Cubic-bezier easing from (0, 0) to (1, 1) through the two given control points, as CSS's
 * cubic-bezier(x1, y1, x2, y2). A y above 1 overshoots the end value before settling.
 */
public class EasingInterpolator implements Interpolator {

  private final Interpolator interpolator;

  public EasingInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
    interpolator = PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
  }

  @Override
  public float getInterpolation(float input) {
    return interpolator.getInterpolation(input);
  }
}
