package com.fenletra.buynowpaylater.business.accountdetails.model

/**
 * Payment summary text and styling; subheadingIcon is its only var, so only it can change after
 * construction.
 */
data class NextPayment(
    val heading: String,
    val cellStyle: CellStyle,
    val total: String,
    val subheading: String?,
    var subheadingIcon: IconType?,
    val subheadingStyle: NextPaymentHeadingStyle?,
    val paymentInstalmentIds: List<String>,
    val overdueSubheadingPayNow: String?,
    val gracePeriodPayNow: String?,
)
