/*
 * Error page names usable as the page argument of PayNowErrorAnalytics.trackErrorPageState.
 */
@file:JvmName("PayNowErrorAnalyticsKt")

package com.fenletra.buynowpaylater.ui.analytics

const val REPAYMENT_BUILDER_LOAD_ERROR: String = "repayment-builder-load-error"

const val REPAYMENT_BUILDER_PAY_ERROR: String = "repayment-builder-pay-error"

const val PAY_NOW_ERROR: String = "account-details-pay-error"
