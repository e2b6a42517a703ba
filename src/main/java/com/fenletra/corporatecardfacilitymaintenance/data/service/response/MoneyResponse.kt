/*
 * Gson model of a money value: a floating-point amount with a currency string.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import com.google.gson.annotations.SerializedName

data class MoneyResponse(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String
)
