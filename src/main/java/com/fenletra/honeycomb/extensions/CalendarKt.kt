package com.fenletra.honeycomb.extensions

import com.fenletra.honeycomb.common.format.HoneycombFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats the calendar date to a string using the default locale [SimpleDateFormat] where the format is "d MMMM yyyy"
 */
public fun Calendar?.formatString(): String {
    // A null calendar yields an empty string rather than throwing.
    if (this == null) return ""
    val simpleDateFormat = SimpleDateFormat(
        "d MMMM yyyy",
        Locale.getDefault()
    )
    // The month is spelled out in the device locale, so 5 March 2024 formats as "5 March 2024" in
    // English.
    return simpleDateFormat.format(time)
}

/**
 * Converts the [Calendar] epoch time in milliseconds to AEST time.
 */
internal fun Calendar.utcTimeInMillisFromAest(): Long =
    timeInMillis + HoneycombFormat.netbankTimeZone().getOffset(timeInMillis)
