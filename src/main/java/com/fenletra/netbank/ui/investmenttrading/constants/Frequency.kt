/*
 * Lists repeat frequencies; each pairs a lower-case phrase for display with a separate schedule
 * value string.
 */
package com.fenletra.netbank.ui.investmenttrading.constants

enum class Frequency(
    val displayValue: String,
    val scheduleFrequencyValue: String
) {
    FORTNIGHTLY("fortnightly", "Fortnightly"),
    MONTHLY("monthly", "Monthly"),
    LAST_DAY_OF_MONTH("last day of the month", "LastDayOfMonth")
}
