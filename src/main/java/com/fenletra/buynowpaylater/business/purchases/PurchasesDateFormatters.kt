package com.fenletra.buynowpaylater.business.purchases

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Purchases Date formatters.
 */
object PurchasesDateFormatters {

    /**
     * Formatter to parse date-time string.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /**
     * [DateTimeFormatter] to format a [LocalDateTime].
     * e.g. "Wed 15 Dec".
     */
    val outputDateFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("EEE dd MMM")
        .withLocale(Locale.US)

    /**
     * [DateTimeFormatter] to format a [LocalDateTime].
     * e.g. "Wednesday 15 December".
     */
    val outputDateContentDescriptionFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("EEEE dd MMMM")
        .withLocale(Locale.US)
}
