/*
 * Holds minimum, current and maximum spend limits; product support defaults to false.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitDetails(
    val minimumLimit: Int,
    val spendLimit: Int,
    val maximumLimit: Int,
    val isSupportedProduct: Boolean = false
)
