/*
 * Keeps amount and currency as text, so the amount is never a floating-point number.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
)
