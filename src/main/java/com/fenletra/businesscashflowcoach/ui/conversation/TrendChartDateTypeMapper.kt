/*
 * Turns a date and its DateType bucket into chart text. getDateTypeFormatter picks a pattern for
 * axis labels. getDateTypeContentDescription builds a spelled-out description from the date's
 * fields. Both fall back to the supplied dateText when the date is null or the type is UNKNOWN.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.business.model.DateType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import java.time.temporal.WeekFields
import java.util.Locale

class TrendChartDateTypeMapper {
    private companion object {
        const val BLANK_SPACE = " "
        const val FIRST_QUARTER = 1
        const val SECOND_QUARTER = 2
        const val THIRD_QUARTER = 3
    }

    private fun Int.asQuarterOrdinal(): String {
        val ordinal = when (this) {
            FIRST_QUARTER -> "1st"
            SECOND_QUARTER -> "2nd"
            THIRD_QUARTER -> "3rd"
            else -> "4th"
        }
        return ordinal
    }

    internal fun getDateTypeFormatter(dateType: DateType): DateTimeFormatter {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
            when (dateType) {
                DateType.DAY -> "dd/MM"
                // Week-based year (YYYY) and week number (w) follow the default locale's week
                // rules, so early-January dates can carry the previous year.
                DateType.WEEK -> "YYYY-'W'w"
                DateType.MONTH -> "MMM"
                DateType.QUARTER -> "yyyy-'Q'Q"
                DateType.YEAR -> "yyyy"
                // An empty pattern formats any date to an empty string.
                DateType.UNKNOWN -> ""
            },
        )
        return formatter
    }

    internal fun getDateTypeContentDescription(
        dateType: DateType,
        dateText: String,
        date: LocalDate?
    ): String =
        if (date != null) {
            when (dateType) {
                // month.name is the uppercase enum constant, for example "5 MARCH".
                DateType.DAY -> "${date.dayOfMonth}$BLANK_SPACE${date.month.name}"
                DateType.WEEK -> "WEEK ${date[WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()]}, ${date[WeekFields.of(Locale.getDefault()).weekBasedYear()]}"
                DateType.MONTH -> "${date.month.name}$BLANK_SPACE${date.year}"
                // The ISO quarter is 1 to 4, so 2024-08-15 gives quarter 3 and reads "3rd QUARTER,
                // 2024".
                DateType.QUARTER -> "${date[IsoFields.QUARTER_OF_YEAR].asQuarterOrdinal()} QUARTER, ${date.year}"
                DateType.YEAR -> date.year.toString()
                DateType.UNKNOWN -> dateText
            }
        } else dateText
}
