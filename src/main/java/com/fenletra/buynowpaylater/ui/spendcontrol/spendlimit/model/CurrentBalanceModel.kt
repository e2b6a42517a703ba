/*
 * Holds two balance amounts, a formatted amount string and a mutable visibility flag.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class CurrentBalanceModel(
    val currentBalance: Double,
    val availableBalance: Double,
    var isVisible: Boolean,
    val formattedAmount: String
)
