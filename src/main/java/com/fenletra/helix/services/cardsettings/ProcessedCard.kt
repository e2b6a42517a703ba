package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Card details from a response; every field is nullable.
 */
internal data class ProcessedCard(
    @JsonFieldName("cardNumber")
    val cardNumber: String?,
    @JsonFieldName("cardSequenceNumber")
    val cardSequenceNumber: Int?,
    @JsonFieldName("cardImageName")
    val cardImageName: String?,
    @JsonFieldName("productCode")
    val productCode: String?,
    @JsonFieldName("activated")
    val activated: Boolean? = false,
    @JsonFieldName("pinChanged")
    val pinChanged: Boolean? = false
)
