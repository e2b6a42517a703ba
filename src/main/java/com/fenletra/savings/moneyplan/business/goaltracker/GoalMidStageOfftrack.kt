/*
 * Carries little data for a goal that is off track mid-stage: name, stage, optional account and
 * goal amount.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data class GoalMidStageOfftrack(
    val name: String,
    val stageNumber: Int,
    override val accountNumber: String?,
    override val goalAmount: Double
) : StartedGoalState
