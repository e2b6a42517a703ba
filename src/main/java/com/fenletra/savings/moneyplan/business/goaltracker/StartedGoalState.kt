/*
 * GoalState variant exposing a target amount and an optional account number.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

interface StartedGoalState : GoalState {
    val goalAmount: Double
    val accountNumber: String?
}
