/*
 * Gson model of display text with an optional content description.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.model

import com.google.gson.annotations.SerializedName

data class TextDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("contentDescription")
    val contentDescription: String?
)
