/*
 * Singleton GoalState variant with no fields, marking the absence of goals.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

data object NoGoals : GoalState
