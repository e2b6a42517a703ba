/*
 * Holds a started goal's stage, its countdown and weekly progress, and the amount saved so far.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data class GoalInProgress(
    val name: String,
    val amountToSave: Int,
    override val accountNumber: String?,
    val isStageComplete: Boolean,
    val stageNumber: Int,
    val daysLeft: Int,
    val weekProgress: List<Int>?,
    val currentWeekNumber: Int,
    val totalWeeks: Int,
    val savedAmount: Double,
    override val goalAmount: Double
) : StartedGoalState
