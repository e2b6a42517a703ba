/*
 * Gson model pairing a card number with its product code; both are declared non-null.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class EligibleCard(
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("productCode")
    val productCode: String,
)
