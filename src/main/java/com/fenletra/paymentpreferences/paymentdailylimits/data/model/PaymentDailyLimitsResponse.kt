package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import serialization.JsonFieldName

//Service response dtos
internal data class PaymentDailyLimitsResponse(
    @field:JsonFieldName("paymentLimits")
    val paymentLimits: PaymentDailyLimitsType? = null
)
