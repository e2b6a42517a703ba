package com.fenletra.qrcardless.data.service.model

import Na.SerializedName

/**
 * Money value as an amount and a currency code, both as strings.
 */
data class MoneyValue(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?
)
