/*
 * Gson model of a spend total; the amount stays a string rather than a number.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class TotalResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?
)
