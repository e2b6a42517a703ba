/*
 * Formats dates, months and period ranges into English display and content-description strings,
 * with Locale.US fixed so month and weekday names do not follow the device language. Each
 * ZonedDateTime input is first moved to the Sydney zone. getDaysAgo counts calendar days in that
 * zone against dateProvider's current time, and the heading and transaction-date formatters use
 * that count to add a year only when a date is more than 30 days old. LocalDate and YearMonth
 * inputs are formatted as given, through two private pattern-string overloads.
 */
package com.fenletra.businesscashflow.ui.period.transactions

import com.fenletra.netbank.core.device.datetime.DateProvider
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * dateProvider is the only source of "now", so getDaysAgo and every year-or-no-year choice depend
 * on it.
 */
internal class BusinessCashFlowTransactionsHelperImpl(
    val dateProvider: DateProvider,
) : BusinessCashFlowTransactionsHelper {

    override fun getDateHeadingText(date: ZonedDateTime): String {
        return date
            .withZoneSameInstant(ZoneId.of(SYDNEY_TIME_ZONE_ID))
            .format(
                DateTimeFormatter.ofPattern(
                    when {
                        // The boundary is inclusive: 30 days ago gives "EEE d MMM", and 31 days
                        // ago adds the year. Future dates give a negative count, so they never
                        // show a year.
                        getDaysAgo(date) <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO
                        -> DATE_HEADING_PATTERN

                        else -> DATE_HEADING_PATTERN_30DAYS
                    },
                ).withLocale(Locale.US),
            )
    }

    override fun getIsPending(status: String): Boolean {
        // Case-insensitive, so "Pending" and "PENDING" both count as pending.
        return status.equals(PENDING_STATUS, ignoreCase = true)
    }

    override fun getHeadingText(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): String {
        // Uses the full month name for both ends, for example "1 March - 31 March".
        return "${fromDate.dayOfMonth} ${getMonthDisplayName(fromDate)} - " +
            "${toDate.dayOfMonth} ${getMonthDisplayName(toDate)}"
    }

    private fun getMonthDisplayName(date: LocalDate): String {
        return date.format(
            DateTimeFormatter.ofPattern(MONTH_NAME_PATTERN).withLocale(Locale.US),
        )
    }

    override fun getMonthLabel(date: YearMonth): String {
        return date.format(MONTH_SHORT_NAME_PATTERN)
    }

    override fun getMonthContentDescription(date: YearMonth): String {
        return date.format(MONTH_CONTENT_DESCRIPTION_PATTERN)
    }

    override fun getMonthlyPeriodTitle(fromDate: LocalDate, toDate: LocalDate): String {
        // Uses the "d MMMM" pattern, for example "5 March - 4 April", with no year.
        return "${fromDate.format(MONTHLY_DATE_PATTERN)} - ${toDate.format(MONTHLY_DATE_PATTERN)}"
    }

    /**
     * The String overload is picked because LocalDate has no member taking a String. The inner
     * call goes to the member format(DateTimeFormatter), so it does not recurse.
     */
    private fun LocalDate.format(pattern: String): String {
        return format(DateTimeFormatter.ofPattern(pattern).withLocale(Locale.US))
    }

    private fun YearMonth.format(pattern: String): String {
        return format(DateTimeFormatter.ofPattern(pattern).withLocale(Locale.US))
    }

    override fun getMonthlyPeriodContentDescription(fromDate: LocalDate, toDate: LocalDate): String {
        // Appends only toDate's year, so a range that crosses a year end shows just the later
        // year.
        return "${getMonthlyPeriodTitle(fromDate, toDate)} ${toDate.year}"
    }

    override fun getTransactionDateContentDescription(date: ZonedDateTime): String {
        return getTransactionDateFormatted(
            date = date,
            pattern = TRANSACTION_DATE_CONTENT_DESCRIPTION_PATTERN,
            patternAlternative = TRANSACTION_DATE_ALTERNATIVE_CONTENT_DESCRIPTION_PATTERN,
        )
    }

    override fun getTransactionDateLabel(date: ZonedDateTime): String {
        return getTransactionDateFormatted(
            date = date,
            pattern = TRANSACTION_DATE_TITLE_PATTERN,
            patternAlternative = TRANSACTION_DATE_ALTERNATIVE_TITLE_PATTERN,
        )
    }

    /**
     * Uses the same 30-day threshold as getDateHeadingText, but with a two-digit day ("dd").
     */
    override fun getUpdatedDateHeadingText(date: ZonedDateTime): String {
        return date
            .withZoneSameInstant(ZoneId.of(SYDNEY_TIME_ZONE_ID))
            .format(
                DateTimeFormatter.ofPattern(
                    when {
                        getDaysAgo(date) <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO
                        -> CATEGORY_DATE_HEADING_PATTERN

                        else -> CATEGORY_DATE_HEADING_PATTERN_30DAYS
                    },
                ).withLocale(Locale.US),
            )
    }

    private fun getTransactionDateFormatted(
        date: ZonedDateTime,
        pattern: String,
        patternAlternative: String,
    ): String {
        return date
            .withZoneSameInstant(ZoneId.of(SYDNEY_TIME_ZONE_ID))
            .format(
                DateTimeFormatter.ofPattern(
                    when {
                        // This is the mirror of the <= test used elsewhere: exactly 30 days still
                        // takes the pattern without a year.
                        getDaysAgo(date) > DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO
                        -> patternAlternative

                        else -> pattern
                    },
                ).withLocale(Locale.US),
            )
    }

    /**
     * Both instants go to Sydney and are truncated to midnight before counting. This counts
     * calendar days rather than 24-hour spans: 23:00 yesterday to 01:00 today is 1. The Long from
     * until is narrowed with toInt.
     */
    override fun getDaysAgo(dateTime: ZonedDateTime): Int {
        return dateTime
            .withZoneSameInstant(ZoneId.of(SYDNEY_TIME_ZONE_ID))
            .truncatedTo(ChronoUnit.DAYS)
            .until(
                dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of(SYDNEY_TIME_ZONE_ID))
                    .truncatedTo(ChronoUnit.DAYS),
                ChronoUnit.DAYS,
            )
            .toInt()
    }

}

private const val MONTH_NAME_PATTERN = "MMMM"
private const val MONTH_SHORT_NAME_PATTERN = "MMM"
private const val MONTH_CONTENT_DESCRIPTION_PATTERN = "MMMM yyyy"
private const val DATE_HEADING_PATTERN = "EEE d MMM"
private const val DATE_HEADING_PATTERN_30DAYS = "EEE d MMM yyyy"
private const val CATEGORY_DATE_HEADING_PATTERN = "EEE dd MMM"
private const val CATEGORY_DATE_HEADING_PATTERN_30DAYS = "EEE dd MMM yyyy"
private const val TRANSACTION_DATE_CONTENT_DESCRIPTION_PATTERN = "EEEE d MMMM"
private const val TRANSACTION_DATE_ALTERNATIVE_CONTENT_DESCRIPTION_PATTERN = "EEEE d MMMM yyyy"
private const val TRANSACTION_DATE_TITLE_PATTERN = "EEE dd MMM"
private const val TRANSACTION_DATE_ALTERNATIVE_TITLE_PATTERN = "EEE dd MMM yyyy"
private const val MONTHLY_DATE_PATTERN = "d MMMM"
private const val PENDING_STATUS = "pending"

/**
 * Public constant, so code outside this class can share the zone ID.
 */
const val SYDNEY_TIME_ZONE_ID = "Australia/Sydney"
/**
 * Any age up to and including this many days is shown without a year.
 */
const val DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO = 30
