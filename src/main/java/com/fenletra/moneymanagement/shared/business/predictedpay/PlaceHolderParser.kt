/*
 * String helpers that fill placeholders in predicted-pay copy. parseFrequency substitutes the
 * cycle frequency in lower case and as given. parseDate replaces {{date}} with a per-cycle
 * template, filled from a reset date. When the template holds a ${pattern}, that part becomes the
 * date formatted with DateTimeFormatter; when it holds {{day}}, that becomes the ordinal day of
 * month from getOrdinal; otherwise the template goes in as written. Any parsing or formatting
 * failure is logged and falls back to the raw template.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import timber.log.Timber

private const val DATE_PLACEHOLDER = "{{date}}"
private const val DAY_OF_MONTH_PLACEHOLDER = "{{day}}"
private const val LOWER_CASE_FREQUENCY_PLACEHOLDER = "{{frequency}}"
private const val CAPITAL_CASE_FREQUENCY_PLACEHOLDER = "{{Frequency}}"
/**
 * The capture is greedy, so with two ${...} groups it spans from the first "${" to the last "}".
 */
private const val DATE_FORMAT_PLACEHOLDER_REGEX = "\\$\\{(.*)\\}"

/**
 * Expects [resetDate] as an ISO zoned date-time string.
 * Uses date placeholder in [DATE_FORMAT_PLACEHOLDER_REGEX] so formatting can be adapted for different cycles.
 */
internal fun String.parseDate(resetDate: String, dateFormatTemplate: String): String =
    if (this.contains(DATE_PLACEHOLDER)) {
        // Null when the template contains no ${...} pattern, which selects the {{day}} or
        // plain-template branch below.
        val formatType = DATE_FORMAT_PLACEHOLDER_REGEX.toRegex().find(dateFormatTemplate)?.groups?.get(1)?.value

        try {
            // The reset date is parsed before branching, so an unparseable date sends every branch
            // to the catch fallback.
            val zonedDateTime = ZonedDateTime.parse(resetDate)
            if (formatType != null) {
                // An invalid pattern throws here and is caught below; the default locale decides
                // the language of month and day names.
                val dateFormat = DateTimeFormatter.ofPattern(formatType, Locale.getDefault())
                val formattedDate = zonedDateTime.format(dateFormat)
                // Rebuilds the literal "${pattern}" so only that token in the template is swapped;
                // e.g. "Paid ${d MMM}" becomes "Paid " followed by the formatted reset date.
                val formatTypeWithBraces = "\${$formatType}"

                // E.g., "{{date}}" to "${MMM d}" to "Nov 2"
                this.replace(
                    oldValue = DATE_PLACEHOLDER,
                    newValue = dateFormatTemplate.replace(
                        oldValue = formatTypeWithBraces,
                        newValue = formattedDate,
                        ignoreCase = false
                    ),
                    ignoreCase = false
                )
            }
            // Without a date pattern, fall back to the plain day format
            else {
                // Replace "{{day}}" with the ordinal day of month, e.g. "1st"
                if (dateFormatTemplate.contains(DAY_OF_MONTH_PLACEHOLDER)) {
                    val dayNumber = getOrdinal(zonedDateTime.dayOfMonth)
                    this.replace(
                        oldValue = DATE_PLACEHOLDER,
                        newValue = dateFormatTemplate.replace(
                            oldValue = DAY_OF_MONTH_PLACEHOLDER,
                            newValue = dayNumber,
                            ignoreCase = false
                        ),
                        ignoreCase = false
                    )
                } else {
                    // A template with neither a pattern nor {{day}} replaces {{date}} verbatim.
                    this.replace(
                        oldValue = DATE_PLACEHOLDER,
                        newValue = dateFormatTemplate,
                        ignoreCase = false
                    )
                }
            }
        } catch (exception: Exception) {
            // Catches every exception, so malformed input leaves the raw template in place of
            // {{date}} instead of failing the caller.
            Timber.e(exception, "Error parsing predicted pay dynamic date")
            this.replace(
                oldValue = DATE_PLACEHOLDER,
                newValue = dateFormatTemplate,
                ignoreCase = false
            )
        }
    } else {
        // Text without {{date}} comes back unchanged, and the reset date is never parsed.
        this
    }

/**
 * Appends an English ordinal suffix: 1→"1st", 22→"22nd", 23→"23rd", 11→"11th", 112→"112th", since
 * 11–13 modulo 100 always take "th".
 */
internal fun getOrdinal(number: Int): String {
    val modDay = number % 100
    return when {
        modDay in 11..13 -> {
            "${number}th"
        }
        number % 10 == 1 -> {
            "${number}st"
        }
        number % 10 == 2 -> {
            "${number}nd"
        }
        number % 10 == 3 -> {
            "${number}rd"
        }
        else -> {
            "${number}th"
        }
    }
}

/**
 * Case-sensitive: {{frequency}} receives the lower-cased value and {{Frequency}} the value exactly
 * as stored.
 */
internal fun String.parseFrequency(frequency: CycleFrequency): String = this
    .replace(LOWER_CASE_FREQUENCY_PLACEHOLDER, frequency.value.lowercase(), ignoreCase = false)
    .replace(CAPITAL_CASE_FREQUENCY_PLACEHOLDER, frequency.value, ignoreCase = false)
