/*
 * Off-track user actions pairing a string value with an index that starts at 1, so EXTEND_GOAL has
 * ordinal 1 but index 2.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

enum class UserAction(val index: Int, val value: String) {
    TOP_UP(TOPUP, "Topup"),
    EXTEND_GOAL(EXTENDGOAL, "ExtendGoal"),
    INCREASE_WEEKLY_TARGET(INCREASEWEEKLYTARGET, "IncreaseWeeklyTarget"),
}

private const val TOPUP = 1
private const val EXTENDGOAL = 2
private const val INCREASEWEEKLYTARGET = 3
