/*
 * Holds the fixed strings the analytics class sends: one section name, four page names and the
 * product id used for every page load and item interaction. Java callers reach them through
 * Authorize3DSecurePaymentsAnalyticsKt.
 */
@file:JvmName("Authorize3DSecurePaymentsAnalyticsKt")

package com.fenletra.authorize3dsecure.payments.ui.analytics

internal const val SECTION_AUTHORIZE_3DS = "authorize-3d-secure-payments"
internal const val PAGE_TRANSACTION_DETAILS = "transaction-details"
internal const val PAGE_TRANSACTION_APPROVED = "transaction-approved"
internal const val PAGE_TRANSACTION_DECLINED = "transaction-declined"
internal const val PAGE_PAYMENT_REQUEST_TIMEOUT = "payment-request-timeout"

//Out Of Band Channel Product ID
internal const val PRODUCT_ID_OOB = "FE166"
