package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import com.google.gson.annotations.SerializedName

//Service response dtos
internal data class PaymentDailyLimitsResponse(
    @field:SerializedName("paymentLimits")
    val paymentLimits: PaymentDailyLimitsType? = null
)
