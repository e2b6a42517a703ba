/*
 * Shared constants for the legacy bill and payment screens: day counts for the bill window,
 * payment-status and colour codes, bill status and type strings, and cache keys.
 */
package com.fenletra.netbank.ui.legacypayments

object Constants {
    const val BILLS_INTERVAL = 10
    const val MAX_DAYS_OF_BILLS = 180
    const val SEVEN_DAYS_OF_BILLS = 7

    /**
     * The payment-status codes and the colour codes are separate int groups that reuse the same
     * values, so compare each only against its own group.
     */
    const val PAYMENT_STATUS_REQUIRES_PAYMENT = 0
    const val PAYMENT_STATUS_DIRECT_DEBIT = 1
    const val PAYMENT_STATUS_OVERPAID = 2

    const val BILL_STATUS_UNPAID = "UNPAID"
    const val BILL_STATUS_SCHEDULED = "SCHEDULED"

    const val COLOR_RED = 1
    const val COLOR_BLUE = 2
    const val COLOR_GREY = 3

    const val PAYMENT_SCHEDULE_TYPE_MORE_THAN_ONCE = "More than Once"

    const val BILL_TYPE_BPAY = "BPayViewBill"

    const val BILL_TYPE_SCHEDULED_ACCOUNT = "ScheduledAccountPayment"
    const val BILL_TYPE_SCHEDULED_BPAY = "ScheduledBPayPayment"

    const val BILLS_CACHE_KEY = "BillsCache"
    const val BILLS_NOTIFICATIONS = "BillsNotifications"
    const val BILL_HUB_CACHE_KEY: String = "billsCacheKey"
}
