/*
 * Holds a money value read from JSON as an amount and a currency string.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves either field null when its key is absent.
 */
data class AmountData(

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("currency")
    val currency: String?
)
