/*
 * Gson DTO for one payment category. It holds the current limit as a string and a list of interval
 * strings, and missing keys leave both null.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import com.google.gson.annotations.SerializedName

internal data class PaymentDailyLimits(
    @field:SerializedName("currentLimit")
    val currentLimit: String? = null,

    @field:SerializedName("intervals")
    val intervals: List<String>? = null
)
