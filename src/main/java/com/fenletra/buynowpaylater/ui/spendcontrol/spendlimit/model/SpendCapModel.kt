/*
 * Holds minimum, current and maximum limits as integers, each paired with a preformatted display
 * string, plus a supported-product flag.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendCapModel(
    val minimumLimit: Int,
    val spendLimit: Int,
    val maximumLimit: Int,
    val isSupportedProduct: Boolean,
    val minimumLimitFormatted: String,
    val spendLimitFormatted: String,
    val maximumLimitFormatted: String
)
