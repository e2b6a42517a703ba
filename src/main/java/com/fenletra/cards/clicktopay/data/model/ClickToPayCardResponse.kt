package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a card eligible for Click to Pay.
 *
 * @param cardId card identifier
 * @param panLastFour the last four digits of the card number [String]
 */
data class ClickToPayCardResponse(
    @SerializedName("cardId") val cardId: Int?,
    @SerializedName("panLastFour") val panLastFour: String? = null
)
