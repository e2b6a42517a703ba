package com.fenletra.savings.goaltracker.ui.creation.domain

/**
 * What the emergency fund screen shows: the steps read from the asset (null when it parsed to
 * nothing), the account's balance (updated after a top-up), and the account it belongs to.
 */
data class EmergencyFundData(
    val achievements: List<SavingAchievement>?,
    var balance: Double,
    val accountName: String?,
    val accountId: Int
)
