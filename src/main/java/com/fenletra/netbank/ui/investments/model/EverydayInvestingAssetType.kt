package com.fenletra.netbank.ui.investments.model

import androidx.annotation.DrawableRes
import com.fenletra.netbank.ui.investments.R

/**
 * Enum representing different investment asset types for Everyday Investing.
 *
 * Each asset type contains:
 * - A code, matched case-insensitively by [fromCode].
 * - The full fund name.
 * - A drawable resource ID representing the pictogram for the fund type.
 */
enum class EverydayInvestingAssetType(
    val code: String,
    val fullFundName: String,
    @DrawableRes val pictogramRes: Int
) {
    BALANCED("balanced", "Balanced Fund", R.drawable.pictogram_everyday_investing_balanced),
    GROWTH("growth", "Growth Fund", R.drawable.pictogram_everyday_investing_growth),
    /**
     * Codes must stay distinct ignoring case, since fromCode returns only the first match.
     */
    HIGH_GROWTH("highGrowth", "High Growth Fund", R.drawable.pictogram_everyday_investing_high_growth);

    companion object {
        /**
         * Returns null when no code matches; "HIGHGROWTH" or "highgrowth" both resolve to
         * HIGH_GROWTH.
         */
        fun fromCode(code: String): EverydayInvestingAssetType? =
            entries.find { it.code.equals(code, ignoreCase = true) }
    }
}
