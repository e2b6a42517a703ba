/*
 * Holds two display flags and one amount, compared by value.
 */
package com.fenletra.netbank.feature.accountdetails.model

data class ExperimentalPaymentOptions(
    val showFivePercentBlade: Boolean,
    val showMinimumPaymentOption: Boolean,
    val fivePercentAmount: Double,
)
