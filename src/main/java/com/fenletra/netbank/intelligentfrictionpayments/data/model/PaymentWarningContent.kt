package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * Holds content for both risk levels, and either one may be missing from the payload.
 */
data class PaymentWarningContent(
    @c_2("lowRisk") val lowRisk: PaymentWarningRiskContent?,
    @c_2("highRisk") val highRisk: PaymentWarningRiskContent?
)
