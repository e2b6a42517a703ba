/*
 * Holds an emergency fund's balance, milestone and progress as a GoalState; goalAmount may be
 * null.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data class EmergencyFund(
    val name: String,
    val balance: Double,
    val milestoneName: String,
    val milestoneAmount: Double,
    val progress: Int,
    val goalAmount: Double? = null
) : GoalState
