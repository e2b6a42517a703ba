/*
 * Gson model of last year's spend total, with amount and currency both kept as strings.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class TotalLastYearResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?
)
