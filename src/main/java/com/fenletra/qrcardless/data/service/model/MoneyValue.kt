package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Money value as an amount and a currency code, both as strings.
 */
data class MoneyValue(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?
)
