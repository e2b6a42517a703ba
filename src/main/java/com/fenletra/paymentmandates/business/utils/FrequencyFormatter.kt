/*
 * Turns a mandate's frequency code, plus an optional count per period or point in time, into
 * display text. frequencyToDisplayFrequency picks one path: count per period first, then point in
 * time, else the plain frequency label. Each path prefers strings from PaymentMandatesContent,
 * filled with named placeholders through ContentPlaceholdersManager, and falls back to built-in
 * English labels and String.format patterns. A point-in-time number is first changed by a
 * per-frequency transform (hour, ordinal, ordinal word, weekday or short month) and then placed in
 * the text.
 */
package com.fenletra.paymentmandates.business.utils

import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Frequency codes serve as keys in every map below, so incoming codes must match them exactly,
 * including SEMI_ANNUALLY's "BiAnnually".
 */
private const val ADHOC = "Adhoc"
private const val DAILY = "Daily"
private const val FORTNIGHTLY = "Fortnightly"
private const val INTRA_DAY = "IntraDaily"
private const val MONTHLY = "Monthly"
private const val PLACEHOLDER_COUNT_PER_PERIOD = "countPerPeriod"
private const val PLACEHOLDER_FREQUENCY = "frequency"
private const val PLACEHOLDER_POINT_IN_TIME = "pointInTime"
private const val QUARTERLY = "Quarterly"
private const val SEMI_ANNUALLY = "BiAnnually"
private const val SUFFIX_ND = "nd"
private const val SUFFIX_RD = "rd"
private const val SUFFIX_ST = "st"
private const val SUFFIX_TH = "th"
private const val WEEKLY = "Weekly"
private const val YEARLY = "Yearly"

class FrequencyFormatter(val contentPlaceholdersManager: ContentPlaceholdersManager) {

    /**
     * Fallback labels are used only when the content has no entry for the code. Codes missing here
     * fall through to the raw code in getFrequency.
     */
    private val backupFrequencyToDisplayValueMap = mapOf(
        ADHOC to "Ad hoc",
        DAILY to "Daily",
        FORTNIGHTLY to "Fortnightly",
        INTRA_DAY to "Intraday",
        SEMI_ANNUALLY to "Every 6 months",
        MONTHLY to "Monthly",
        QUARTERLY to "Quarterly",
        WEEKLY to "Weekly",
        YEARLY to "Yearly",
    )

    /**
     * The first %s takes the display frequency and the second takes the transformed point in time.
     * For example, Monthly with 3 gives "Monthly on the 3rd".
     */
    private val backupPointInTimeFormatMap = mapOf(
        DAILY to "%s at %s",
        FORTNIGHTLY to "%s on the %s day",
        INTRA_DAY to "%s at %s",
        SEMI_ANNUALLY to "%s in %s month",
        MONTHLY to "%s on the %s",
        QUARTERLY to "%s in %s month",
        WEEKLY to "%s on the %s",
        YEARLY to "%s in %s",
    )

    /**
     * A code missing here, such as ADHOC, makes getPointInTimeFrequency throw before any format is
     * looked up.
     */
    private val pointInTimeTransformMap = mapOf(
        DAILY to ::integerToHourlyTime,
        FORTNIGHTLY to ::integerToOrdinal,
        INTRA_DAY to ::integerToHourlyTime,
        SEMI_ANNUALLY to ::integerToOrdinalWord,
        MONTHLY to ::integerToOrdinal,
        QUARTERLY to ::integerToOrdinalWord,
        WEEKLY to ::integerToDayOfWeek,
        YEARLY to ::integerToShortMonth,
    )

    // Ordinal suffix indexed by the last digit of the number
    private val suffixes = arrayOf(
        SUFFIX_TH,
        SUFFIX_ST,
        SUFFIX_ND,
        SUFFIX_RD,
        SUFFIX_TH,
        SUFFIX_TH,
        SUFFIX_TH,
        SUFFIX_TH,
        SUFFIX_TH,
        SUFFIX_TH,
    )

    /**
     * Only non-null arguments become entries, so a template gets only the placeholders the caller
     * supplied.
     */
    private fun createPlaceholdersMap(
        frequency: String? = null,
        countPerPeriod: String? = null,
        pointInTime: String? = null,
    ) = mutableMapOf<String, String>().apply {
        frequency?.let { put(PLACEHOLDER_FREQUENCY, it) }
        countPerPeriod?.let { put(PLACEHOLDER_COUNT_PER_PERIOD, it) }
        pointInTime?.let { put(PLACEHOLDER_POINT_IN_TIME, it) }
    }

    /**
     * Returns null when there is no fallback pattern, which lets the caller raise its own error.
     */
    private fun getBackUpPointInTimeFormat(
        frequency: String,
        displayPointInTime: String,
        resultFormat: String?,
    ) = resultFormat?.let { String.format(it, frequency, displayPointInTime) }

    /**
     * A null or empty content format counts as missing and yields null, which sends callers to
     * their fallback.
     */
    private fun getContentStringFormat(
        contentFormat: String?,
        placeholdersMap: Map<String, String>,
    ) = if (contentFormat.isNullOrEmpty()) {
        null
    } else {
        contentPlaceholdersManager.replacePlaceholders(contentFormat, placeholdersMap)
    }

    /**
     * With ADHOC, a count of 1 and equal dates, the result is the content's adhocOnce or "One
     * off". Otherwise Weekly with 3 gives "Weekly 3 payments" when there is no template.
     */
    private fun getCountPerPeriodFrequency(
        frequency: String,
        countPerPeriod: Int,
        startDateEqualsEndDate: Boolean,
        paymentMandatesContent: PaymentMandatesContent?,
    ) = if (countPerPeriod == 1 &&
        frequency == ADHOC &&
        startDateEqualsEndDate
    ) {
        paymentMandatesContent?.detailsFrequency?.adhocOnce ?: "One off"
    } else {
        val displayFrequency = getFrequency(frequency, paymentMandatesContent)

        val placeholdersMap = createPlaceholdersMap(
            frequency = displayFrequency,
            countPerPeriod = countPerPeriod.toString(),
        )

        // An empty template makes getContentStringFormat return null, so the built-in pattern is
        // used instead.
        paymentMandatesContent?.detailsFrequency?.countPerPeriodFormat?.let {
            getContentStringFormat(it, placeholdersMap)
        } ?: String.format(
            "%s %d payments",
            displayFrequency,
            countPerPeriod,
        )
    }

    /**
     * Lookup order is content label, then backup label, then the raw code, so an unknown code
     * never fails here.
     */
    private fun getFrequency(frequency: String, content: PaymentMandatesContent?) =
        content?.frequency?.get(frequency) ?: backupFrequencyToDisplayValueMap[frequency] ?: frequency

    private fun getPointInTimeFormat(
        displayPointInTime: String,
        pointInTimeFormat: String?,
    ) = pointInTimeFormat?.let {
        getContentStringFormat(it, createPlaceholdersMap(pointInTime = displayPointInTime))
    }

    private fun getPointInTimeFrequency(
        frequency: String,
        pointInTime: Int,
        paymentMandatesContent: PaymentMandatesContent?,
    ) = with(frequency) {
        val displayFrequency = getFrequency(this, paymentMandatesContent)
        // The content template is keyed by the raw code, not by the display label.
        val pointInTimeFormat = paymentMandatesContent?.pointInTimeFormat?.get(this)
        // The transform runs before any format lookup, so an out-of-range pointInTime throws here
        // whatever content is supplied.
        val displayPointInTime = pointInTimeTransformMap[this]?.invoke(pointInTime)
            ?: throw IllegalStateException("Method not defined for $this in pointInTimeTransformMap")
        val backupPointInTimeFormat = backupPointInTimeFormatMap[this]

        // A content template gets only the pointInTime placeholder. Only the fallback pattern
        // includes the frequency label.
        getPointInTimeFormat(displayPointInTime, pointInTimeFormat)
            ?: getBackUpPointInTimeFormat(displayFrequency, displayPointInTime, backupPointInTimeFormat)
            ?: throw IllegalStateException("Back up format not defined for $this in backupPointInTimeFormatMap")
    }

    /**
     * When both countPerPeriod and pointInTime are given, countPerPeriod wins. Two null dates
     * compare equal, so they count as the same start and end date.
     */
    fun frequencyToDisplayFrequency(
        frequency: String,
        countPerPeriod: Int?,
        pointInTime: Int?,
        startDate: String?,
        endDate: String?,
        paymentMandatesContent: PaymentMandatesContent?,
    ) = countPerPeriod?.let {
        getCountPerPeriodFrequency(
            frequency = frequency,
            countPerPeriod = it,
            startDateEqualsEndDate = startDate == endDate,
            paymentMandatesContent = paymentMandatesContent,
        )
    } ?: pointInTime?.let {
        getPointInTimeFrequency(
            frequency = frequency,
            pointInTime = it,
            paymentMandatesContent = paymentMandatesContent,
        )
    } ?: getFrequency(frequency, paymentMandatesContent)

    /**
     * 1 is Monday and 7 is Sunday. Other values make java.time throw. The name uses the default
     * locale.
     */
    fun integerToDayOfWeek(day: Int): String =
        DayOfWeek.of(day).getDisplayName(TextStyle.FULL, Locale.getDefault())

    /**
     * Maps 1–24 onto a 12-hour clock. For example, 15 gives "3 PM", 12 gives "12 PM" and 24 gives
     * "12 AM". Zero is rejected.
     */
    fun integerToHourlyTime(hour: Int) = when {
        hour in 1 until 12 -> "$hour AM"
        hour in 13 until 24 -> "${hour - 12} PM"
        hour == 12 -> "$hour PM"
        hour == 24 -> "${hour - 12} AM"
        else -> throw IllegalArgumentException("Invalid hourly time: hourly time must be 1-24")
    }

    /**
     * Endings 11, 12 and 13 take "th", so 112 gives "112th". Other numbers use their last digit,
     * so 22 gives "22nd" and 101 gives "101st".
     */
    fun integerToOrdinal(number: Int) = when (number % 100) {
        11, 12, 13 -> number.toString() + SUFFIX_TH
        else -> number.toString() + suffixes[number % 10]
    }

    /**
     * Only 1–6 are accepted. This is the range used for quarterly and six-monthly points in time.
     */
    fun integerToOrdinalWord(number: Int) = when (number) {
        1 -> "first"
        2 -> "second"
        3 -> "third"
        4 -> "fourth"
        5 -> "fifth"
        6 -> "sixth"
        else -> throw IllegalArgumentException("Invalid input: integer must be 1-6")
    }

    /**
     * 1 is January and 12 is December, shown as the short name in the default locale. Other values
     * make java.time throw.
     */
    fun integerToShortMonth(month: Int): String =
        Month.of(month).getDisplayName(TextStyle.SHORT, Locale.getDefault())
}
