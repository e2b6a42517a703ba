/*
 * Bundles a required calculator section, three nullable result sections and a deposit-achieved
 * flag.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class HomeSaverCalculations(
    val borrowingCapacity: BorrowingCapacity?,
    val repayments: Repayments?,
    val upfrontCosts: UpfrontCosts?,
    val homeSaverCalculator: HomeSaverCalculator,
    val depositAchieved: Boolean
)
