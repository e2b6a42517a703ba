/*
 * Lists when a payment runs: now, at a later date, or repeatedly.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

enum class PaymentScheduleType {
    PAY_NOW,
    PAY_LATER,
    RECURRING_PAYMENT
}
