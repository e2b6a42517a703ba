/*
 * Like the mid-stage off-track state, but adds behindAmount as a whole number.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data class GoalPostStageOfftrack(
    val name: String,
    override val accountNumber: String?,
    val stageNumber: Int,
    val behindAmount: Int,
    override val goalAmount: Double
) : StartedGoalState
