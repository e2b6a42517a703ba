/*
 * Carries spend limit amounts as raw integers alongside their preformatted display strings, plus
 * flags for product support and for an offered limit increase.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendLimitsModel(
    val currentLimit: Int,
    val minimumLimit: Int,
    val productMinimumLimit: Int,
    val isSupportedProduct: Boolean = false,
    val spendLimitIncreaseOfferedLimit: Int,
    val currentLimitFormatted: String,
    val minimumLimitFormatted: String,
    val productMinimumLimitFormatted: String,
    val spendLimitIncreaseOfferedLimitFormatted: String,
    val hasSpendLimitIncreasedOffer: Boolean
)
