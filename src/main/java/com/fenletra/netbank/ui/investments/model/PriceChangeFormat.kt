/*
 * Picks, for each price type string, the string resource that formats a price change and the one
 * used for its content description.
 */
package com.fenletra.netbank.ui.investments.model

import androidx.annotation.StringRes
import com.fenletra.netbank.ui.investments.R

/**
 * Enum view item that contains price change formatting info.
 *
 */

enum class PriceChangeFormat(
    val priceType: String,
    @StringRes val resource: Int,
    @StringRes val contentDescription: Int
) {
    PRIMARY("primary", R.string.price_change, R.string.price_change_accessibility),
    /**
     * Shares PRIMARY's display string but uses a separate content description resource.
     */
    PRIMARY_WITH_RESOLUTION(
        "primary_with_resolution", R.string.price_change,
        R.string.price_change_accessibility_with_resolution
    ),
    SECONDARY("secondary", R.string.price_change_secondary, R.string.price_change_accessibility_secondary)
}
