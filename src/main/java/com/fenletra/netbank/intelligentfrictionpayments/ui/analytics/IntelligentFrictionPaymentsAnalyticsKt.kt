/*
 * String constants for the payment friction analytics events. The JvmName annotation pins the Java
 * facade class name to IntelligentFrictionPaymentsAnalyticsKt.
 */
@file:JvmName("IntelligentFrictionPaymentsAnalyticsKt")

package com.fenletra.netbank.intelligentfrictionpayments.ui.analytics

const val SECTION_PAYMENTS = "payments"

const val PAGE_PAYMENT_CANCELLED = "payment-cancelled"
const val PAGE_PAYMENT_INTENT = "payment-intent"
const val PAGE_PAYMENT_WARNING_LOW_RISK = "low-risk-warning"
const val PAGE_PAYMENT_WARNING_HIGH_RISK = "high-risk-warning"

const val INTERACTION_OK = "ok"
const val INTERACTION_REPORT_SCAM = "report-a-scam"
const val INTERACTION_CANCEL_PAYMENT = "cancel-payment"
const val INTERACTION_CONTINUE_PAYMENT = "continue-payment"

const val PRODUCT_ID_BSBACCOUNT = "SS941"
const val PRODUCT_ID_PAYID = "FE007"

/**
 * These are context keys. The analytics class wraps them in ContextDataKey: pagedetail for the
 * missing-acknowledgement state, and buttondetail for the intent chosen on a warning screen.
 */
const val CONTEXT_PAGE_DETAIL = "pagedetail"
const val CONTEXT_BUTTON_DETAIL = "buttondetail"

const val ACKNOWLEDGEMENT_NOT_PROVIDED = "acknowledgement-not-provided"
