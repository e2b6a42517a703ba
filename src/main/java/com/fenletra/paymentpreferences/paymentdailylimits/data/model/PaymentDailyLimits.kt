package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import serialization.JsonFieldName

/**
 * Limit amounts arrive as strings; both fields may be absent.
 */
internal data class PaymentDailyLimits(
    @field:JsonFieldName("currentLimit")
    val currentLimit: String? = null,

    @field:JsonFieldName("intervals")
    val intervals: List<String>? = null
)
