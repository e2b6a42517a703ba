/*
 * Models the two summary frequencies, calendar month and custom cycle, each spanning twelve
 * months, and resolves any of them to a cycle frequency.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model


const val FREQUENCY_DURATION_IN_MONTHS: Long = 12L

sealed interface SummaryFrequency {

    val value: String
    val duration: Long

    data object CalendarMonthly : SummaryFrequency {
        override val value: String = "monthly"
        override val duration: Long = FREQUENCY_DURATION_IN_MONTHS
    }

    data class Custom(
        val frequency: CycleFrequency? = null
    ) : SummaryFrequency {
        override val value: String = "custom"
        override val duration: Long = FREQUENCY_DURATION_IN_MONTHS
    }
}

/**
 * Returns Monthly for the calendar case and for a custom one whose frequency is null.
 */
fun SummaryFrequency.getCycleFrequency(): CycleFrequency {
    return when (this) {
        is SummaryFrequency.Custom -> frequency ?: CycleFrequency.Monthly
        else -> CycleFrequency.Monthly
    }
}
