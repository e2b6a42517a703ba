package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * This is business layer model class for credit limit Details.
 */

data class CreditLimitDetails(
    val currentLimit: Int,
    val minimumLimit: Int,
    val maximumLimit: Int,
    val productMinimumLimit: Int,
    val productMaximumLimit: Int,
    val isSupportedProduct: Boolean = false,
    val spendLimitIncreaseOfferedLimit: Int,
    val hasSpendLimitIncreasedOffer: Boolean
)
