package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Represents a card eligible for Click to Pay.
 *
 * @param cardId card identifier
 * @param panLastFour the last four digits of the card number [String]
 */
data class ClickToPayCardResponse(
    @JsonFieldName("cardId") val cardId: Int?,
    @JsonFieldName("panLastFour") val panLastFour: String? = null
)
