/*
 * Models the goal tracker cell as one of four fixed states or a Success that carries goals.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

sealed class GoalTrackerCellState {
    data object Loading : GoalTrackerCellState()
    data object NoGoals : GoalTrackerCellState()
    data object NoEligibleAccounts : GoalTrackerCellState()
    data object Error : GoalTrackerCellState()

    /**
     * The type does not stop an empty goals list here, even though NoGoals is a separate case.
     */
    data class Success(
        val goals: List<GoalState>
    ) : GoalTrackerCellState()
}
