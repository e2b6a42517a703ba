package com.fenletra.widgets

import android.content.Context

/**
 * Converts a length in density-independent pixels to pixels with this context's display density.
 */
fun Context.convertDpToPixel(dp: Float): Float = dp * resources.displayMetrics.density
