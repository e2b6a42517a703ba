package com.fenletra.promisetopay.ui.view.accountselector.extension

import android.content.res.Configuration

private const val FONT_SCALE_THRESHOLD = 1.2
private const val SCREEN_WIDTH_THRESHOLD = 360

/**
 * isLargeScale functions checks whether fontScale value is greater than 1.2 or screen width is at most 360
 */
internal fun Configuration.isLargeScale(): Boolean {
    // Either condition is enough; for example a font scale of 1.3 on a 411dp-wide screen, or the
    // default scale on a 360dp-wide screen, both count as large scale.
    return fontScale > FONT_SCALE_THRESHOLD || screenWidthDp <= SCREEN_WIDTH_THRESHOLD
}
