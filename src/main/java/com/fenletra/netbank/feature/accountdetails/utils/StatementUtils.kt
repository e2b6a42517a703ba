/*
 * Static helpers for statement screens that count days until a payment date and turn a raw
 * repayment amount into currency text, each falling back to a fixed result and a Timber warning
 * when parsing fails.
 */
package com.fenletra.netbank.feature.accountdetails.utils

import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.business.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import timber.log.Timber

object StatementUtils {

    @JvmStatic
    fun getDaysTillNextPayment(tillDate: String): Long {

            val timeZoneString = DateUtils.parseTimeZone(tillDate)
            // The current instant in the device's default time zone with a numeric offset;
            // Locale.US keeps the output independent of the user's locale.
            val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())

            return try {
                DateUtils.calculateDueDays(tillDate, DateUtils.getCurrentTime(dateString, timeZoneString))
            } catch (e : ParseException) {
                Timber.w(e, "Parsing calculateDueDays failed")
                0
            }
        }

    @JvmStatic
    fun getRepaymentDisplayText(paymentAmount: String?, emptyDisplayText: String, errorDisplayText: String): String {

        var displayText = emptyDisplayText

        // Null or empty input keeps emptyDisplayText; only a NumberFormatException from parsing
        // yields errorDisplayText.
        if (!paymentAmount.isNullOrEmpty()) {
            try {
                val amount = Format.getDigitOnlyValue(paymentAmount)
                // abs drops the sign, so a negative amount shows the same as its positive value.
                displayText = Format.formatCurrency(abs(amount))
            } catch (e: NumberFormatException) {
                Timber.w(e, "Parsing repaymentAmount failed")
                displayText = errorDisplayText
            }
        }
        return displayText
    }

}
