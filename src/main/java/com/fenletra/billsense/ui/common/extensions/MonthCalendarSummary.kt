/*
 * Reads a month summary's nested amount strings for display, turning a null at any level into an
 * empty string. It also reports whether the month holds usual or extra bills. getTotalEstimate
 * picks between one formatted total and a ranged label.
 */
package com.fenletra.billsense.ui.common.extensions

import android.content.Context
import com.fenletra.billsense.data.model.MonthCalendarSummary
import com.fenletra.billsense.ui.R
import com.fenletra.netbank.business.Format

/**
 * Yields an empty string when detail, the amount object or its amount is null.
 */
val MonthCalendarSummary.extraBillsMinAmount
    get() = this.detail?.extraMinTotalAmount?.amount ?: ""

val MonthCalendarSummary.extraBillsMaxAmount
    get() = this.detail?.extraMaxTotalAmount?.amount ?: ""

fun MonthCalendarSummary.getTotalEstimate(context: Context): String {
    // A missing min, or a min equal to max, shows one amount. For example, min "40" and max "40"
    // give formatCurrency("40"), while min "25" and max "40" fill bills_calendar_up_to_amount with
    // "40".
    return if ((this.minTotalAmount?.amount ?: "").isEmpty() || (this.minTotalAmount?.amount ?: "") == (this.maxTotalAmount?.amount ?: "")) {
        Format.formatCurrency(this.maxTotalAmount?.amount ?: "")
    } else {
        context.resources.getString(
            R.string.bills_calendar_up_to_amount,
            this.maxTotalAmount?.amount ?: ""
        )
    }
}

/**
 * True only when both the usual and extra lists are null or empty.
 */
fun MonthCalendarSummary.hasNoBills(): Boolean = (!hasUsualBills() && !hasExtraBills())

fun MonthCalendarSummary.hasUsualBills(): Boolean = !this.detail?.usualBills.isNullOrEmpty()

fun MonthCalendarSummary.hasExtraBills(): Boolean = !this.detail?.extraBills.isNullOrEmpty()

val MonthCalendarSummary.minTotalAmount
    get() = this.minTotalAmount?.amount ?: ""

val MonthCalendarSummary.maxTotalAmount
    get() = this.maxTotalAmount?.amount ?: ""

val MonthCalendarSummary.usualBillsMinAmount
    get() = this.detail?.usualMinTotalAmount?.amount ?: ""

val MonthCalendarSummary.usualBillsMaxAmount
    get() = this.detail?.usualMaxTotalAmount?.amount ?: ""
