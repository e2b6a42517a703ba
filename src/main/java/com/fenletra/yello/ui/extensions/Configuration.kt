/*
 * Treats a configuration as large-scale when its font is enlarged or its screen is narrow.
 */
package com.fenletra.yello.ui.extensions

import android.content.res.Configuration

private const val FONT_SCALE_THRESHOLD = 1.2f // 120%
private const val SCREEN_WIDTH_THRESHOLD = 360

/**
 * Either test is enough: fontScale 1.3 or a 360dp width returns true, while 1.2 at 411dp returns
 * false.
 */
internal fun Configuration.isLargeScale(): Boolean =
    fontScale > FONT_SCALE_THRESHOLD || screenWidthDp <= SCREEN_WIDTH_THRESHOLD
