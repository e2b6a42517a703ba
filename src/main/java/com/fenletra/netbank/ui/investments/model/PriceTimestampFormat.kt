package com.fenletra.netbank.ui.investments.model

import androidx.annotation.StringRes
import com.fenletra.netbank.ui.investments.R

/**
 * Enum view item that contains price timestamp formatting info.
 *
 */


enum class PriceTimestampFormat(@param:StringRes val resource: Int) {
    /**
     * Only format available, so every timestamp uses the same string resource.
     */
    DEFAULT(R.string.price_timestamp_default)
}
