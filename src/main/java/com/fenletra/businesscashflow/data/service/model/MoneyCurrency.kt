/*
 * Holds a nullable Double amount and a currency string, each mapped from the JSON key of the same
 * name.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class MoneyCurrency (
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?,
)
