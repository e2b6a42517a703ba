/*
 * Builds the localized expiry line for a deal card from the days left and an ISO end date.
 * getDealExpiryDateTextWithStyleAndDrawable chooses a message first by days left and then by
 * EXPIRY context. It reads endDate only when more than seven days remain, passing it through the
 * String extensions and convertToFormat. The text is returned with a drawable id in
 * DealExpiryDateStyle.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.util

import android.content.res.Resources
import com.fenletra.offershub.shoppinghub.ui.R
import java.time.format.DateTimeFormatter

data class DealExpiryDateStyle(val endDate: String, val drawable: Int)

internal fun String.convertToDealDateFormat(): String = convertToFormat(this, AUS_DATE_WITHOUT_YEAR)

internal fun String.convertToDealOnlineDateFormat(): String =
    convertToFormat(this, AUS_DATE_WTH_YEAR)

/**
 * Parses dateString as an ISO yyyy-MM-dd local date and prints it in toFormat; input in any other
 * form throws a DateTimeParseException, which is not caught here.
 */
fun convertToFormat(dateString: String, toFormat: String): String {
    val input = DateTimeFormatter.ISO_LOCAL_DATE
    val dateLocal = input.parse(dateString)
    val output = DateTimeFormatter.ofPattern(toFormat)
    return output.format(dateLocal)
}

private const val SEVEN_DAYS = 7
private const val AUS_DATE_WITHOUT_YEAR = "dd MMM"
private const val AUS_DATE_WTH_YEAR = "dd MMM yyyy"

internal fun getDealExpiryDateTextWithStyleAndDrawable(
    expiryType: EXPIRY,
    resources: Resources,
    daysLeft: Int,
    endDate: String
): DealExpiryDateStyle {
    val dateText: String
    var drawable = 0

    when {
        // Zero days gives the same today string in every context.
        daysLeft == 0 -> {
            dateText = when (expiryType) {
                EXPIRY.TYPE_NEW_DEAL,
                EXPIRY.TYPE_ACTIVATED_DEAL,
                EXPIRY.TYPE_DEAL_CONFIRMATION -> resources.getString(R.string.deal_expires_today)
            }
        }

        // Covers one to seven days and also any negative count; daysLeft is both the plural
        // selector and the inserted number, so 3 picks the plural form and reads 3.
        daysLeft <= SEVEN_DAYS -> {
            dateText = when (expiryType) {
                EXPIRY.TYPE_NEW_DEAL -> resources.getQuantityString(
                    R.plurals.new_deal_expires_on,
                    daysLeft,
                    daysLeft
                )

                EXPIRY.TYPE_ACTIVATED_DEAL -> resources.getQuantityString(
                    R.plurals.activity_deal_expires_on,
                    daysLeft,
                    daysLeft
                )

                EXPIRY.TYPE_DEAL_CONFIRMATION -> resources.getQuantityString(
                    R.plurals.deal_confirmation_sub_heading,
                    daysLeft,
                    daysLeft
                )
            }
        }

        else -> {
            // Past seven days the message shows the end date as day and short month, with no year.
            dateText = when (expiryType) {
                EXPIRY.TYPE_NEW_DEAL -> resources.getString(R.string.new_deal_activate_by, endDate.convertToDealDateFormat())

                EXPIRY.TYPE_ACTIVATED_DEAL,
                EXPIRY.TYPE_DEAL_CONFIRMATION -> resources.getString(
                    R.string.deal_expires_with_date,
                    endDate.convertToDealDateFormat()
                )
            }
        }
    }

    return DealExpiryDateStyle(dateText, drawable)
}
