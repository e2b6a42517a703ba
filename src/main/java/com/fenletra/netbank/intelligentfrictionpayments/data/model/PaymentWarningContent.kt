/*
 * Groups two PaymentWarningRiskContent variants, lowRisk and highRisk, under one JSON object;
 * either may be absent.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentWarningContent(
    @SerializedName("lowRisk") val lowRisk: PaymentWarningRiskContent?,
    @SerializedName("highRisk") val highRisk: PaymentWarningRiskContent?
)
