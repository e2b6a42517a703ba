package com.fenletra.savings.moneyplan.business.goaltracker

/**
 * Goal state of an account for which no goal information is available.
 */
data object GoalInfoUnAvailable : GoalState
