/*
 * Subsection and page values for payment receipt analytics; PaymentReceiptAnalytics.trackPage
 * always sends PAYMENT_RECEIPT_SUBSECTION.
 */
@file:JvmName("PaymentReceiptAnalyticsKt")

package com.fenletra.buynowpaylater.ui.analytics

/**
 * Identifiers for Payment receipt screen.
 */
const val PAYMENT_RECEIPT_SUBSECTION = "account-details"

const val PAYMENT_SUCCESS = "payment-success"

const val PAYMENT_FAILURE = "payment-failure"

const val PAYMENT_PARTIAL = "payment-partial"
