@file:JvmName("ConversationMessageKt")

package com.fenletra.businesscashflowcoach.business.model

/**
 * Returns the range of years from the start date's year to the end date's year
 */
fun DateRange.getYearRange(): IntRange {
    // Inclusive at both ends: 2022 to 2024 gives three years. An end year before the start year
    // gives an empty range.
    return IntRange(startDate.year, endDate.year)
}
