/*
 * Parses ISO yyyy-MM-dd strings into LocalDate; null input gives null, and an unparseable string
 * is logged under the tracker tag and also gives null.
 */
package com.fenletra.personalloan.repaymenttracker.business.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import timber.log.Timber

internal fun getDateFromStringISOFormat(dateString: String?): LocalDate? {
    return try {
        dateString?.let {
            LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
        }
    } catch (error: DateTimeParseException) {
        Timber.tag(LOAN_REPAYMENT_TRACKER_TAG).e(error, "Error parsing date string: $dateString")
        null
    }
}
