/*
 * Reports whether the Goal 360 history view and emergency savings features are enabled.
 */
package com.fenletra.savings.goaltracker.ui

interface GoalTrackerSwitch {
    fun isGoal360HistoryViewEnabled(): Boolean
    fun isEmergencySavingsEnabled(): Boolean
}
