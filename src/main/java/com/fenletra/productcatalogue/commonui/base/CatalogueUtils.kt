package com.fenletra.productcatalogue.commonui.base

import android.content.Context

private const val DEFAULT_CATALOGUE_FONT_THRESHOLD = 1.65f
/**
 * Checks if the device text font scale is larger than or equal to a given threshold
 *
 * @param threshold the scale threshold, the default is 1.65
 * @return boolean true/false the font scale is larger or smaller than the given threshold
 */
fun Context.isTextLargerThanOrEqualToThreshold(threshold: Float = DEFAULT_CATALOGUE_FONT_THRESHOLD): Boolean {
    val fontScale = this.resources.configuration.fontScale
    // Equality counts as large, so a scale of exactly 1.65 returns true with the default
    // threshold.
    return fontScale >= threshold
}
