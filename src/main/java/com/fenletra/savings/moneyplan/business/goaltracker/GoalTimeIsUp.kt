/*
 * Holds a goal whose time is up, with its saved and goal amounts side by side.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data class GoalTimeIsUp(
    val name: String,
    override val accountNumber: String?,
    val savedAmount: Double,
    override val goalAmount: Double
) : StartedGoalState
