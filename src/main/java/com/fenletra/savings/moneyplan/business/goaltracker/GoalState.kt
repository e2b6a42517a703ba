/*
 * Empty marker type that lets EmergencyFund and other goal entries share the list in
 * GoalTrackerCellState.Success.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

interface GoalState
