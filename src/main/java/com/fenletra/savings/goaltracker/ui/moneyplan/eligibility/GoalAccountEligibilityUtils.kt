/*
 * Turns the days since a goal ended into display text. Exactly 1 gives the yesterday string, and
 * any other value up to 365, including 0, gives the days-ago string with the count (30 gives
 * "30"). 366 or more gives the year-ago string.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.content.res.Resources
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources

internal object GoalAccountEligibilityUtils {

    private const val ONE_DAY = 1L
    private const val ONE_YEAR = 365L

    fun getGoalExpiredDays(resources: Resources, daysAgo: Long): String = when {
        daysAgo == ONE_DAY -> resources.getString(GoalTrackerResources.string.goal_tracker_goal_ended_yesterday)
        daysAgo <= ONE_YEAR -> resources.getString(GoalTrackerResources.string.goal_tracker_goal_ended_days_ago, daysAgo.toString())
        else -> resources.getString(GoalTrackerResources.string.goal_tracker_goal_ended_year_ago)
    }
}
