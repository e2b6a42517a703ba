package com.fenletra.savings.moneyplan.business.goaltracker

/**
 * Goal state of an account whose goal information could not be loaded.
 */
data object ErrorLoading : GoalState
