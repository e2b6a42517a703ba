package com.fenletra.netbank.ui.cardlesscash

import com.fenletra.core.dateutils.DateFormatter
import java.text.ParseException
import timber.log.Timber

/**
 * Input uses a 12-hour clock with an AM/PM marker, so "hh" must stay paired with "aa".
 */
const val CARDLESS_CASH_DATE_INPUT_FORMAT = "dd/MM/yyyy hh:mm:ss aa"
const val CARDLESS_CASH_DATE_OUTPUT_FORMAT = "EEE dd MMM yyyy 'at' hh:mmaa"

/**
 * Transforms a string into a formatted date string for cardless cash.
 * @param date The string to format.
 * @return The formatted date string or empty string if there is an error.
 */
fun getCardlessCashTransactionDate(date: String): String {
    // Only ParseException is caught; other exceptions from the formatter propagate to the caller.
    return try {
        DateFormatter.convertToFormat(date, CARDLESS_CASH_DATE_INPUT_FORMAT, CARDLESS_CASH_DATE_OUTPUT_FORMAT)
    } catch (e: ParseException) {
        Timber.d(e)
        ""
    }
}
