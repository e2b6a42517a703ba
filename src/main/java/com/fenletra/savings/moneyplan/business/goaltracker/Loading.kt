package com.fenletra.savings.moneyplan.business.goaltracker

/**
 * Goal state of an account while its goal information is still being fetched.
 */
data object Loading : GoalState
