package com.fenletra.savings.goaltracker.ui.domain

/**
 * How often the goal's automatic transfer runs; [value] is the schedule frequency sent with the
 * transfer (as ScheduledTransaction reads it).
 */
enum class PayPeriod(val value: String) {
    WEEKLY("weekly"),
    FORTNIGHTLY("fortnightly"),
    MONTHLY("monthly"),
}
